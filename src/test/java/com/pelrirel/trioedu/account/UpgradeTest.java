/*
 * Checks the main screen's update dialog in three server states: up to date, an optional newer
 * version and a forced one. After each change to the server's upgrade answer the app is relaunched
 * so the check runs again. The ignored version stored in SPUtils carries over between launches,
 * and the `@After` step puts the server back to up to date for the tests that follow.
 */
package com.pelrirel.trioedu.account;

import android.view.View;

import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.telrero.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** I1: the main screen's update check: nothing when up to date, an optional or a forced update otherwise. */
@RunWith(AppRunner.class)
public class UpgradeTest extends AccountTestBase {

    @After
    public void upToDateAgain() {
        // Runs after each test, so a later test's launch gets no dialog from a newer version left
        // on the server.
        server.setUpgrade("1.0.0", 1, "当前已是最新版本");
    }

    private void restart() {
        host.close();
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        // The result of `waitFor` is not checked, so when no dialog comes, as after an ignored
        // version, this only costs the full ten seconds.
        host.waitFor(() -> host.find("tv_upgrade_title") != null, 10000);
    }

    @Test
    public void aNewerVersionIsOfferedOptionallyOrForcedAndDownloaded() {
        startLoggedOut();
        // Gives a dialog that would come time to show before its absence is asserted.
        host.waitMs(500);
        assertNull("up to date: no dialog", host.find("tv_upgrade_title"));

        server.setUpgrade("9.9.9", 1, "修复若干问题");
        restart();
        assertEquals("检测到新版本V9.9.9", text("tv_upgrade_title"));
        assertNull(host.find("tv_upgrade_force"));
        host.tap("tv_upgrade_left"); // ignore this version
        // Ignoring stores the offered version, and that stored value is what keeps the next launch
        // quiet.
        assertEquals("9.9.9", SPUtils.getInstance().getString("upgrade_ignore_version"));
        restart();
        assertNull("an ignored optional version is not offered again", host.find("tv_upgrade_title"));

        // The same version with type 2 is offered again despite the stored ignored version.
        server.setUpgrade("9.9.9", 2, "必须更新");
        restart();
        assertNotNull(host.find("tv_upgrade_force"));
        assertNull(host.find("tv_upgrade_left"));
        host.back();
        assertNotNull("a forced update cannot be dismissed", host.find("tv_upgrade_force"));
        // Empties the log first so that the wait below matches only lines written by this
        // download.
        host.drainLog();
        host.tap("tv_upgrade_force");
        host.tap("tv_net_right"); // the host's network is mobile data: go on anyway
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/download_trio_edu.apk");
        // A logged line naming package-archive is taken as the sign the download finished, after
        // which the file must hold bytes.
        assertTrue(host.waitFor(() -> host.drainLog().stream().anyMatch(l -> l.contains("package-archive")), 10000));
        assertTrue(apk.length() > 0);
    }
}
