/*
 * Checks the main screen from launch: the agreement dialog and its two linked pages, tab
 * switching, the Q&A tab's login gate, the server's notice dialog, and the unread badge. page
 * reads the pager's current item, so each tab tap is checked by index. assertAgreementPage checks
 * that a link opened WebViewActivity on the right URL under the API base, then goes back to the
 * dialog.
 */
package com.pelrirel.trioedu.account;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: agreement dialog (and A10, its agreement pages), notice, tabs, the Q&A login gate, the unread badge. */
@RunWith(AppRunner.class)
public class MainScreenTest extends AccountTestBase {

    /**
     * The indexes checked here: find 0, information 1, answer 2, my 4.
     */
    private int page() {
        return ((ViewPager) host.current().findViewById(R.id.nvp_fragment_content)).getCurrentItem();
    }

    /** A10: the dialog's links open the agreement pages the server serves. */
    private void assertAgreementPage(String title, String path) {
        assertEquals(WebViewActivity.class, host.current().getClass());
        assertEquals(title, text("tv_common_title"));
        WebView web = host.current().findViewById(R.id.webview);
        // The expected URL is the trioedu.api property set by AppTestBase with the page path
        // appended.
        assertEquals(System.getProperty("trioedu.api") + path, shadowOf(web).getLastLoadedUrl());
        host.back();
    }

    @Test
    public void agreementShowsOnceAndTheTabsSwitchPages() {
        SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.find("tv_agreement_content") != null, 10000);
        // Taps by the link text inside the dialog's content.
        host.tap("《用户协议》");   // the finger on the link
        assertAgreementPage("用户协议", "agreement/user.html");
        host.tap("《隐私协议》");
        assertAgreementPage("隐私协议", "agreement/privacy.html");
        assertEquals(MainActivity.class, host.current().getClass());
        host.tap("tv_agreement_right");
        // Accepting stores the app's version name under main_agreement_dialog, and the relaunch
        // below shows no dialog.
        assertEquals(ApkUtils.getVersionName(RuntimeEnvironment.getApplication()),
                SPUtils.getInstance().getString("main_agreement_dialog"));
        host.tap("rl_main_tab_information");
        assertEquals(1, page());
        host.tap("rl_main_tab_answer");
        assertEquals(2, page());
        host.tap("rl_main_tab_my");
        assertEquals(4, page());
        // Logged out, My shows the not-logged-in label.
        assertNotNull(host.find(str(R.string.my_not_login)));
        host.tap("rl_main_tab_find");
        assertEquals(0, page());

        // Q&A is for logged-in users: the login page opens and the tab stays
        host.tap("rl_main_tab_qa");
        // Q&A needs a login: the tap opens LoginActivity, and back returns to page 0, which showed
        // before.
        assertEquals(LoginActivity.class, host.current().getClass());
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(0, page());

        // the next start shows no agreement dialog
        host.close();
        // The relaunch relies on the stored agreement value outliving the closed host.
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        host.waitMs(500);
        assertNull(host.find("tv_agreement_content"));
        host.tap("rl_main_tab_answer");
        assertEquals(2, page());
    }

    @Test
    public void aNoticeStopsTheAppAndItsButtonClosesIt() {
        // The server now returns a notice; the finally block clears it so later tests see none.
        server.setNotice("公告", "系统维护中，请稍后再来");
        try {
            SPUtils.getInstance().put("is_first_open", false);
            SPUtils.getInstance().put("main_agreement_dialog", "999");
            host.launch();
            host.waitFor(() -> host.find("tv_notice_content") != null, 10000);
            assertEquals("系统维护中，请稍后再来", ((TextView) host.find("tv_notice_content")).getText().toString());
            MainActivity main = (MainActivity) host.current();
            host.tap("rl_main_tab_answer");
            // While the notice shows, tab taps leave the page unchanged.
            assertEquals(0, page());
            host.tap("rl_up_grade_bottom");
            // The activity is held from before the tap, since current may change once it finishes.
            assertTrue(main.isFinishing());
        } finally {
            server.setNotice(null, null);
        }
    }

    @Test
    public void loggedInTheUnreadCountShowsOnTheTabAndMyPage() {
        startLoggedIn("13810000101");
        View badge = host.current().findViewById(R.id.tv_main_message_count);
        assertTrue(host.waitFor(() -> badge.getVisibility() == View.VISIBLE, 10000));
        // A fresh account starts with two unread messages on the server; the same count shows on
        // the tab badge and on My.
        assertEquals("2", ((TextView) badge).getText().toString());
        host.tap("rl_main_tab_my");
        assertEquals("2", ((TextView) host.find("tv_my_message_count")).getText().toString());
    }
}
