/*
 * Drives the app's start through the host. A first launch goes from the splash to the guide and
 * then to main on skip. A launch with is_first_open set false goes straight to main, and a
 * registered user lands on main logged in. The 1500 ms waits give the splash time to hand over
 * before the current screen is checked.
 */
package com.pelrirel.trioedu;

import android.content.Context;
import android.content.Intent;

import com.pelrirel.trioedu.mvp.ui.activity.GuideActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.SplashActivity;
import com.telrero.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import com.pelrirel.trioedu.host.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: splash, the guide on a first start, the main screen afterwards. */
@RunWith(AppRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsGuideThenMain() {
        assertEquals(SplashActivity.class, host.launch().getClass());
        host.waitMs(1500);
        assertEquals(GuideActivity.class, host.current().getClass());
        // The guide has already stored is_first_open as false; the default true makes a missing
        // key fail the check.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_open", true));
        // the launcher icon again while the guide shows: that splash closes at once, the guide stays
        Context app = RuntimeEnvironment.getApplication();
        host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        host.waitMs(1500);
        assertEquals(GuideActivity.class, host.current().getClass());
        assertTrue(host.tap("tv_guide_skip"));
        host.waitMs(500);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Marking the first start as done before launch skips the guide; no account is set up, so
        // main opens logged out.
        SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitMs(1500);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void returningUserSeesTheMainScreenLoggedIn() {
        startLoggedIn("13800000001");
        host.tap("rl_main_tab_my");
        // Once the profile loads, My shows a name that starts with 学员, and the logged-out label
        // must be gone.
        assertTrue(host.waitFor(() -> host.texts().contains("学员"), 10000));
        assertFalse(host.texts().contains("未登录"));
    }
}
