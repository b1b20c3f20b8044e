/*
 * Walks the account screens as a logged-out user would. openLogin starts the app, accepts the
 * agreement dialog and reaches LoginActivity by tapping the name on My. The form tests leave one
 * field wrong at a time and check the toast or inline tip, in the order the app checks them: phone
 * empty, phone format, code or password, agreement. Accounts made through register are logged out
 * by blanking the token, and each such test uses its own phone.
 */
package com.pelrirel.trioedu.account;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RegisterActivity;
import com.telrero.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A3 register, A1 log in, A4 reset the password, A2 WeChat login: from the main screen, logged out. */
@RunWith(AppRunner.class)
public class LoginTest extends AccountTestBase {

    /** From the main screen's My tab (logged out) to the login page. */
    private void openLogin() {
        startLoggedOut();
        host.tap("rl_main_tab_my");
        // With no one logged in, the name on My opens the login page.
        host.tap("tv_my_name");
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void registerChecksTheFormThenLogsIn() {
        String phone = "13810000001";
        openLogin();
        host.tap("tv_login_register");
        assertEquals(RegisterActivity.class, host.current().getClass());
        // An empty form is refused by the phone check first.
        host.tap("tv_register_confirm");
        assertTrue(toast(str(R.string.login_phone_empty_tips)));
        host.type("et_register_phone", "12345");
        host.tap("tv_register_confirm");
        // A wrong phone shows an inline tip under the field, not a toast.
        assertEquals(str(R.string.login_phone_wrong_tips), text("tv_register_phone_tip"));

        host.type("et_register_phone", phone);
        host.tap("tv_register_verification");
        assertTrue(toast(str(R.string.register_verification_toast_send_success)));
        // The backend records the last code sent to each phone, which the test reads back and
        // types.
        host.type("et_register_verification", server.lastSmsCode(phone));
        host.type("et_register_pwd", "abc");
        // A three-character password fails the password rule once the phone and code pass.
        host.tap("tv_register_confirm");
        assertTrue(toast(str(R.string.login_pwd_wrong_tips)));
        host.type("et_register_pwd", "abc12345");
        // The agreement box starts ticked: this tap unticks it to get the agreement toast, and the
        // next one ticks it back.
        host.tap("cb_register_agreement");
        host.tap("tv_register_confirm");
        assertTrue(toast(str(R.string.login_agreement_tips)));
        host.tap("cb_register_agreement");
        host.tap("tv_register_confirm");

        assertTrue(toast("注册成功"));
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, 10000));
        assertTrue(SPUtils.getInstance().getString("token").startsWith("bearer "));
        // Registering switches LitePal to a database named after the phone, so downloads are kept
        // per user.
        assertTrue(LitePal.getDatabase().getPath().endsWith(phone + "_db.db"));   // the user's own downloads
        host.tap("rl_main_tab_my");
        // A new account's name is 学员 plus the last four phone digits, e.g. 13810000001 gives
        // 学员0001.
        assertTrue(host.waitFor(() -> "学员0001".equals(text("tv_my_name")), 10000));
    }

    @Test
    public void loginChecksTheFormRemembersThePhoneAndShowsTheServersRefusal() {
        String phone = "13810000002";
        register(phone, "abc12345");
        // Blanking the token logs the user out while the account stays on the server.
        SPUtils.getInstance().put("token", "");
        openLogin();
        host.tap("tv_login");
        assertTrue(toast(str(R.string.login_phone_empty_tips)));
        host.type("et_login_phone", "2345");
        host.tap("tv_login");
        assertEquals(str(R.string.login_phone_wrong_tips), text("tv_login_phone_tip"));
        host.type("et_login_phone", phone);
        host.tap("tv_login");
        assertTrue(toast(str(R.string.login_pwd_empty_tips)));
        host.type("et_login_pwd", "abc");
        host.tap("tv_login");
        assertTrue(toast(str(R.string.login_pwd_wrong_tips)));
        // A well-formed wrong password passes the local checks, so the server's refusal text comes
        // back as the toast and the page stays.
        host.type("et_login_pwd", "wrong-pass");
        host.tap("cb_login_agreement");
        host.tap("tv_login");
        assertTrue(toast(str(R.string.login_agreement_tips)));
        host.tap("cb_login_agreement");
        host.tap("tv_login");
        assertTrue(toast("密码错误"));
        assertEquals(LoginActivity.class, host.current().getClass());

        host.type("et_login_pwd", "abc12345");
        // With remember-password ticked, a successful login saves the phone under login_phone_num,
        // which is read back below.
        host.tap("tv_login_rememberPwd");
        host.tap("tv_login");
        assertTrue(toast("登录成功"));
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, 10000));
        assertEquals(phone, SPUtils.getInstance().getString("login_phone_num"));

        // logged out again, the login page comes back with the phone filled in
        SPUtils.getInstance().put("token", "");
        // With the token blank again, the name opens login, which fills in the remembered phone.
        host.tap("rl_main_tab_my");
        host.tap("tv_my_name");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals(phone, text("et_login_phone"));
    }

    @Test
    public void forgottenPasswordIsResetThenTheNewOneLogsIn() {
        String phone = "13810000003";
        register(phone, "abc12345");
        SPUtils.getInstance().put("token", "");
        openLogin();
        // The forgot-password link reuses RegisterActivity; confirming resets the password and
        // returns to login.
        host.tap("tv_login_forgetPwd");
        assertEquals(RegisterActivity.class, host.current().getClass());
        host.type("et_register_phone", phone);
        host.tap("tv_register_verification");
        assertTrue(toast(str(R.string.register_verification_toast_send_success)));
        host.type("et_register_verification", server.lastSmsCode(phone));
        host.type("et_register_pwd", "new12345");
        host.tap("tv_register_confirm");
        assertTrue(toast("修改密码成功"));
        assertEquals(LoginActivity.class, host.current().getClass());

        host.type("et_login_phone", phone);
        host.type("et_login_pwd", "abc12345");
        host.tap("tv_login");
        // The old password now fails on the server, not just locally.
        assertTrue(toast("密码错误"));
        host.type("et_login_pwd", "new12345");
        host.tap("tv_login");
        assertTrue(toast("登录成功"));
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, 10000));
    }

    @Test
    public void weChatLoginAsksForWeChat() {
        openLogin();
        host.tap("tv_login_weChat");
        // WeChat is not installed in the test environment, so the app shows its install tip and
        // stays on login.
        assertTrue(toast(str(R.string.login_wechat_install_tips)));
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
