/*
 * Exercises the pages a logged-in user reaches from My, checking both what the screens show and,
 * through me() and the app's API service, what the server stored. openSettings logs in a new
 * account, waits for My to show 学员 plus the last four phone digits, then taps the name. Once
 * logged in, that tap opens MySetActivity. Each test uses its own phone so server-side profiles
 * stay apart.
 */
package com.pelrirel.trioedu.account;

import android.graphics.Bitmap;
import android.os.Environment;
import android.webkit.WebView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;
import com.pelrirel.trioedu.mvp.ui.activity.AboutUsActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ChangePasswordActivity;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ImageDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MySetActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.util.RsaUtils;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account pages of a logged-in user: My page, settings, password, identity, logout, service, about. */
@RunWith(AppRunner.class)
public class ProfileTest extends AccountTestBase {

    /** Logged in, on the My tab, and on to the settings page. */
    private void openSettings(String phone) {
        startLoggedIn(phone);
        host.tap("rl_main_tab_my");
        // substring(7) of an 11-digit phone is its last four digits, e.g. 13810000201 gives
        // 学员0201.
        host.waitFor(() -> ("学员" + phone.substring(7)).equals(text("tv_my_name")), 10000);
        host.tap("tv_my_name");
        assertEquals(MySetActivity.class, host.current().getClass());
    }

    @Test
    public void settingsEditNicknameSexAndAvatarAndMyPageFollows() throws Exception {
        openSettings("13810000201");
        assertEquals("13810000201", text("tv_set_account_content"));
        // A new account has no sex; opening settings saves it as 男, so the check polls the server
        // until that write lands.
        assertTrue("an empty sex is saved as male", host.waitFor(() -> "男".equals(me().getSex()), 10000));

        host.tap("iv_set_userName");
        host.type("et_nick_name", "小明");
        host.tap("tv_confirm");
        // Waits for the settings label, then confirms the server holds the same nickname.
        assertTrue(host.waitFor(() -> "小明".equals(text("tv_set_userName")), 10000));
        assertEquals("小明", me().getUsername());
        host.tap("tv_set_female");
        assertTrue(host.waitFor(() -> "女".equals(me().getSex()), 10000));

        // A7: WeChat is not installed here
        host.tap("tv_set_wechat");
        assertTrue(toast(str(R.string.login_wechat_install_tips)));

        // the avatar from the picker, which lists the pictures folder
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The picker lists this pictures folder, so the 8×8 PNG written here is the entry the test
        // then taps by its file name.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.tap("iv_set_head");
        assertEquals(PictureSelectorActivity.class, host.current().getClass());
        host.tap("me.png");
        assertEquals(MySetActivity.class, host.current().getClass());
        // The upload is done once the server's small-avatar path contains /uploads/; that value is
        // kept to compare with what the image viewer gets.
        assertTrue(host.waitFor(() -> me().getHeadPicMin().contains("/uploads/"), 10000));
        String avatar = me().getHeadPicMin();

        // back on My the new name shows; the avatar opens full size
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("小明", text("tv_my_name"));
        host.tap("iv_my_head");
        // The popup's pick item opens the full-size viewer, not the picker.
        host.tap("pop_selectphoto_pick");
        assertEquals(ImageDetailActivity.class, host.current().getClass());
        // The viewer gets the server's small-avatar path in the bundle extra image_detail_path.
        assertEquals(avatar, host.current().getIntent().getBundleExtra("bundle").getString("image_detail_path"));
    }

    @Test
    public void changePasswordRefusesAWrongOldOne() {
        String phone = "13810000202";
        openSettings(phone);
        host.tap("tv_set_update_pwd");
        assertEquals(ChangePasswordActivity.class, host.current().getClass());
        // A wrong old password with matching new ones passes the local checks; the server's
        // refusal shows as an inline error, not a toast.
        host.type("et_change_password_old_pwd", "nope12345");
        host.type("et_change_password_new_pwd", "new12345");
        host.type("et_change_password_again_pwd", "new12345");
        host.tap("tv_confirm");
        assertTrue(host.waitFor(() -> "原密码输入错误".equals(text("tv_incorrect_password")), 10000));
        assertEquals(ChangePasswordActivity.class, host.current().getClass());

        // Only the old field is retyped; the new and repeat fields keep their values.
        host.type("et_change_password_old_pwd", "abc12345");
        host.tap("tv_confirm");
        assertTrue(toast("密码修改成功"));
        assertEquals(MySetActivity.class, host.current().getClass());
        ApiSerivce api = api();
        // Logging in with the new password through the API shows the change reached the server.
        assertTrue(api.login(phone, RsaUtils.encrypt("new12345"), 1, "1.0.0").blockingFirst().isOk());
    }

    @Test
    public void identityNeedsAValidIdNumberAndIsSaved() {
        openSettings("13810000203");
        host.tap("tv_set_authentication");
        assertEquals(IdentityAuthenticationActivity.class, host.current().getClass());
        host.type("et_input_real_name", "张三");
        host.type("et_input_id_number", "110105199003071230");
        // Retyping the name moves focus off the ID field, which runs its format check.
        host.type("et_input_real_name", "张三"); // leaving the ID field checks it
        assertEquals(str(R.string.id_number_format), text("tv_input_id_number_empty"));
        // Confirm stays disabled while the ID is refused, so the tap below does nothing and the
        // server's identity stays empty.
        assertFalse(host.find("tv_confirm").isEnabled());
        host.tap("tv_confirm");
        host.waitMs(300);
        assertEquals("", me().getIdentityId());

        host.type("et_input_id_number", "110105199003071239");
        // Tapping the 真实姓名 label clears focus, so the corrected ID is checked and confirm turns
        // on.
        host.tap("真实姓名"); // done typing: a tap outside the fields leaves them
        assertTrue(host.find("tv_confirm").isEnabled());
        host.tap("tv_confirm");
        // The first confirm opens a dialog whose button has the same id.
        host.tap("tv_confirm"); // the confirm dialog
        assertTrue(toast(str(R.string.my_submit_success)));
        assertEquals(MySetActivity.class, host.current().getClass());
        // The profile returns the ID masked: the first four and last four characters kept and the
        // ten between as asterisks.
        assertEquals("1101**********1239", me().getIdentityId());

        host.tap("tv_set_authentication");
        // Reopening identity shows the saved name masked as the field's hint: the surname, then
        // two asterisks.
        assertTrue(host.waitFor(() -> "张**".equals(String.valueOf(
                ((android.widget.TextView) host.find("et_input_real_name")).getHint())), 3000));
    }

    @Test
    public void logOutFromMyPage() {
        startLoggedIn("13810000204");
        host.tap("rl_main_tab_my");
        host.tap("tv_loginOut");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 10000));
        // Logout leaves the token empty.
        assertEquals("", SPUtils.getInstance().getString("token"));
        host.back();
        assertEquals(str(R.string.my_not_login), text("tv_my_name"));
        // After back, My is logged out: it shows the not-logged-in label and no logout button.
        assertTrue(host.find("tv_loginOut") == null);
    }

    @Test
    public void serviceAndAboutOpenFromMyPage() {
        startLoggedIn("13810000205");
        host.tap("rl_main_tab_my");
        host.tap("tv_my_service");
        assertEquals(WebViewActivity.class, host.current().getClass());
        assertEquals(str(R.string.customer_service_center), text("tv_common_title"));
        WebView web = host.current().findViewById(R.id.webview);
        // The service page loads an outside chat page, so only the start of its URL is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://chat.looyuoms.com/chat/"));
        host.back();
        host.tap("tv_my_about");
        assertEquals(AboutUsActivity.class, host.current().getClass());
        // About shows V followed by the installed version name.
        assertEquals("V" + ApkUtils.getVersionName(host.current()), text("tv_about_us_version"));
    }
}
