package com.pelrirel.trioedu.account;

import android.view.View;
import android.widget.TextView;

import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.telrero.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

/** Steps the account tests share. */
abstract class AccountTestBase extends AppTestBase {

    /** A resource string, as the app shows it. */
    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Starts as a returning, logged-out user and agrees to the agreement dialog on the main screen. */
    void startLoggedOut() {
        SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        host.waitFor(() -> host.find("tv_agreement_right") != null, 10000);
        host.tap("tv_agreement_right");
        host.waitMs(300);
    }

    /** Waits for a toast with this text; answers whether it came. */
    boolean toast(String text) {
        return host.waitFor(() -> text.equals(host.lastToast()), 10000);
    }

    /** The text of a shown view, or null. */
    String text(String idName) {
        View v = host.find(idName);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    /** The logged-in user's profile as the server holds it. */
    static UserInfoBean me() {
        return api().getUserInfo(0).blockingFirst().data;
    }
}
