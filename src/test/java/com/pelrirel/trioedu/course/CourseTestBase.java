package com.pelrirel.trioedu.course;

import android.app.Activity;
import android.os.Bundle;

import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.server.TestBilling;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the course job tests share: the Find tab of a logged-in user, opening a course, buying one. */
abstract class CourseTestBase extends AppTestBase {

    /** Starts logged in on the Find tab, the user agreement accepted. */
    protected void startOnFind(String phone) {
        startLoggedIn(phone);
        host.tap("tv_agreement_right");
    }

    /** Taps a course by its name on the screen shown and waits for its detail (intro and button). */
    protected void openCourse(String name) {
        assertTrue(name, host.tap(name));
        assertTrue(host.waitFor(() -> host.current() instanceof CourseDetailActivity
                && !text("tv_course_detail_do").isEmpty() && !text("tv_course_intro_title").isEmpty(), 5000));
    }

    /** Waits until the top activity is of the class; answers it. */
    protected Activity waitForActivity(Class<? extends Activity> cls) {
        assertTrue("expected " + cls.getSimpleName() + ", at " + host.current(),
                host.waitFor(() -> cls.isInstance(host.current()), 10000));
        return host.current();
    }

    /** The text of a view found by id name or text (on or off the screen), "" when none. */
    protected String text(String target) {
        android.view.View v = host.find(target);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    /** Scrolls a list to its end, as a swipe would. */
    protected void scrollToEnd(String listId) {
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) host.find(listId);
        rv.scrollBy(0, 100000);
        host.waitMs(100);
    }

    protected static Bundle extras(Activity a) {
        Bundle b = a.getIntent().getBundleExtra("bundle");
        return b != null ? b : a.getIntent().getExtras();
    }


    /** Pays the user's open order for the commodity, as a completed payment would (test code only). */
    protected static void payOrder(String commodityId) {
        BaseBean<MyOrderDetailBean> order = api().requestOrderDetail(commodityId, "0").blockingFirst();
        assertTrue(order.msg, order.isOk());
        assertTrue(TestBilling.markOrderPaid(server, order.data.getId()));
    }

    /** Leaves the order page with its back key, confirming its "leave unpaid?" dialog. */
    protected void leaveOrderPage() {
        host.back();
        tapDialog("确认离开");
    }

    /** Taps the dialog button with the text and lets the screen settle. */
    protected void tapDialog(String button) {
        assertTrue(button, host.tap(button));
        host.waitMs(300);
    }

    protected void assertToast(String expected) {
        assertEquals(expected, host.lastToast());
    }
}
