package com.pelrirel.trioedu;

import android.app.Activity;
import android.content.Intent;

import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.InformationListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.SearchResultActivity;
import com.pelrirel.trioedu.mvp.ui.activity.UpGradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Screens of the manifest that nothing in the app opens still open, as another app or the system may start them. */
@RunWith(AppRunner.class)
public class ScreensTest extends AppTestBase {

    @Test
    public void screensNothingOpensComeUp() {
        for (Class<?> c : new Class<?>[]{InformationListActivity.class, SearchResultActivity.class, UpGradeActivity.class}) {
            Activity a = host.start(new Intent(RuntimeEnvironment.getApplication(), c));
            host.waitMs(300);
            assertEquals(c, host.current().getClass());
            assertFalse(a.isFinishing());
            if (c == InformationListActivity.class) {
                // the news list twin of the News tab fills its category tabs from the server
                assertTrue(host.waitFor(() -> host.texts().contains("考试动态"), 10000));
            }
        }
    }
}
