package com.pelrirel.trioedu.order;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.server.TestBilling;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the order, coupon and signing tests share: the app's own API service for fixtures, and reading a view's text. */
abstract class OrderTestBase extends AppTestBase {
    /** Upper bound for waits on network answers (a loaded machine is slow; a wait ends as soon as its condition holds). */
    static final long WAIT = 20000;


    /** Gives the user a coupon covering course 105's whole price (99 off over 99), as billing would (test code only). */
    static void issueFullPriceCoupon(String phone) {
        TestBilling.issueCoupon(server, phone, "{\"couponsId\": \"6\", \"couponsName\": \"高数体验全免券\", \"useWay\": 1,"
                + " \"insCashNum\": \"\", \"overNum\": \"99\", \"overCutNum\": \"99\", \"discountNum\": \"\", \"anyTime\": 0,"
                + " \"validDays\": 30, \"courseIds\": [105]}");
    }

    /** Starts logged in and accepts the one-time agreement dialog, as a user would. */
    void startAndAgree(String phone) {
        startLoggedIn(phone);
        host.tap("tv_agreement_right");
    }

    /** The texts of the views with this id name that the current activity shows on the screen, top to bottom. */
    List<String> shown(String idName) {
        List<String> out = new ArrayList<>();
        Activity a = host.current();
        collect(a.getWindow().getDecorView(), a.getResources().getIdentifier(idName, "id", a.getPackageName()), out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Waits until the views with this id name show exactly these texts (network answers come on real threads). */
    boolean shows(String idName, String... texts) {
        return host.waitFor(() -> shown(idName).equals(Arrays.asList(texts)), WAIT);
    }

    /** The text of the shown view with this id name (null if none shows). */
    String text(String idName) {
        View v = host.find(idName);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
