/*
 * Runs the login screen: it checks phone and password input, restores or clears remembered
 * credentials, and sends login requests to the injected presenter, with the outcomes handled by
 * the pwdLogin and weChatLogin view callbacks implemented here. Text watchers on both fields keep
 * mPhone, mPwd and the login button's selected state current. A password login sends the
 * RSA-encrypted password, while WeChat login first gets an openid through the share SDK's
 * authorization listener. Both successful paths meet in toHomePage, which saves the token and
 * credentials, opens the main screen, switches to a per-phone database and posts a type-100 event
 * that getEventBean answers by finishing this screen.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.LogUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.di.component.DaggerLoginComponent;
import com.pelrirel.trioedu.interf.IEditTextAutomaticHide;
import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.pelrirel.trioedu.mvp.presenter.LoginPresenter;
import com.pelrirel.trioedu.util.AgreementWebUtils;
import com.pelrirel.trioedu.util.RsaUtils;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.RegexUtils;
import com.telrero.utils.SPUtils;
import com.telrero.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * 功    能：登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, TextWatcher, IEditTextAutomaticHide {

    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_right)
    ImageView mIvCommonRight;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.cb_login_rememberPwd)
    CheckBox mCbLoginRememberPwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_login_forgetPwd)
    TextView mTvLoginForgetPwd;
    @BindView(R.id.tv_login_register)
    TextView mTvLoginRegister;
    @BindView(R.id.tv_login_weChat)
    TextView mTvLoginWeChat;
    @BindView(R.id.tv_login_rememberPwd)
    TextView mTvLoginRememberPwd;
    @BindView(R.id.cb_login_agreement)
    CheckBox mCbLoginAgreement;
    @BindView(R.id.tv_login_agreement)
    TextView mTvLoginAgreement;
    @BindView(R.id.tv_register_privacy)
    TextView mTvRegisterPrivacy;
    @BindView(R.id.tv_login_phone_tip)
    TextView mLoginPhoneTip;
    /**
     * Activity used as the Context for navigation and share SDK calls.
     */
    private Context mContext = this;
    /**
     * Trimmed phone and password, refreshed by isFillInRight on every text change and by the login
     * click, and read by the focus listener and toHomePage.
     */
    private String mPhone, mPwd;

    /**
     * Openid from the last WeChat authorization whose map was non-null; null until then, and
     * forwarded to registration by weChatToBoundPage.
     */
    private String mOpenId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the login click and the authorization listener call.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The watchers are attached before the saved values are restored below, so each setText
        // runs afterTextChanged and mPhone, mPwd and the button state already match the restored
        // text.
        mEtLoginPhone.addTextChangedListener(this);
        mEtLoginPwd.addTextChangedListener(this);

        mTvCommonTitle.setText(getResources().getString(R.string.login));
        mTvLoginAgreement.setText(Html.fromHtml("<font color='#999999'>注册即代表您阅读并同意</font><font color='#FF5F35'>《用户协议》</font>"));
        // Starting checked means the click's agreement check passes unless the user unticks it.
        mCbLoginAgreement.setChecked(true);
        //读取Sp的数据
        String spPwd = SPUtils.getInstance().getString("login_password");
        String spPhoneNum = SPUtils.getInstance().getString("login_phone_num");
        // These are empty strings when remember-password was off at the last successful login (see
        // toHomePage), so nothing is restored then.
        if (!TextUtils.isEmpty(spPwd)) {
            mEtLoginPwd.setText(spPwd);
        }
        if (!TextUtils.isEmpty(spPhoneNum)) {
            mEtLoginPhone.setText(spPhoneNum);
        }

        //监听手机号码输入框
        mEtLoginPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Acts only on focus loss; mPhone comes from the last text change, so an empty or null
            // value hides the tip instead of reporting a format error.
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mPhone) && !RegexUtils.isMobileExact(mPhone)) {
                    mLoginPhoneTip.setVisibility(View.VISIBLE);
                    mLoginPhoneTip.setText(getResources().getString(R.string.login_phone_wrong_tips));
                } else {
                    mLoginPhoneTip.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Each listed id is routed by view id in the switch below; an id with no matching case falls
     * to the default branch and does nothing.
     */
    @OnClick({2131296952, 2131297900, 2131296410, 2131297904, 2131297901, 2131297897, 2131297903, 2131297905,
            2131296409, 2131297899, 2131297986})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_login:
                // Re-reads both fields so the checks use the text at click time. Checks run in
                // order and only the first failure is reported: empty phone, bad phone format
                // (shown in the inline tip, not a toast), empty password, bad length, unticked
                // agreement.
                mPhone = mEtLoginPhone.getText().toString().trim();
                mPwd = mEtLoginPwd.getText().toString().trim();
                // 校验手机号码
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.show(getResources().getString(R.string.login_phone_empty_tips));
                } else if (!RegexUtils.isMobileExact(mPhone)) {
                    mLoginPhoneTip.setVisibility(View.VISIBLE);
                    mLoginPhoneTip.setText(getResources().getString(R.string.login_phone_wrong_tips));
                }
                //校验登录密码
                else if (TextUtils.isEmpty(mPwd)) {
                    ToastUtils.show(getResources().getString(R.string.login_pwd_empty_tips));
                } else if (mPwd.length() > 20 || 6 > mPwd.length()) {
                    ToastUtils.show(getResources().getString(R.string.login_pwd_wrong_tips));
                }
                // 勾选
                else if (!mCbLoginAgreement.isChecked()) {
                    ToastUtils.show(getResources().getString(R.string.login_agreement_tips));
                } else {
                    try {
                        // If encryption or the version lookup throws, the trace is printed and no
                        // request is sent.
                        mPresenter.login(mPhone, RsaUtils.encrypt(mPwd), 1, ApkUtils.getVersionName(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_login_forgetPwd://忘记密码
                Bundle bundlePwd = new Bundle();
                // code_type 2 opens the shared RegisterActivity for a password reset; registration
                // below uses 1.
                bundlePwd.putInt("code_type", 2);
                IntentUtils.goNextActivity(mContext, RegisterActivity.class, bundlePwd, false);
                break;
            case R.id.tv_login_register://注册
                Bundle bundleRegister = new Bundle();
                bundleRegister.putInt("code_type", 1);
                IntentUtils.goNextActivity(mContext, RegisterActivity.class, bundleRegister, false);
                break;
            case R.id.tv_login_weChat://微信登录
                // Authorization starts only when WeChat is installed; its results come back
                // through mAuthListene.
                boolean isWeChatInstall = UMShareAPI.get(mContext).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (isWeChatInstall) {
                    UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListene);
                } else {
                    ToastUtils.show(mContext.getResources().getString(R.string.login_wechat_install_tips));
                }
                break;
            // The holder view and the label both toggle the remember box, which toHomePage reads
            // to decide whether credentials are saved.
            case R.id.tv_login_cb_holder:
            case R.id.tv_login_rememberPwd:
                if (mCbLoginRememberPwd.isChecked()) {
                    mCbLoginRememberPwd.setChecked(false);
                } else {
                    mCbLoginRememberPwd.setChecked(true);
                }
                break;
            case R.id.tv_login_agreement:
                //用户协议
                AgreementWebUtils.userAgreement(this);
                break;
            case R.id.tv_register_privacy:
                //隐私协议
                AgreementWebUtils.privacyAgreement(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selected state only marks the button as ready; it does not block the click, whose
        // own checks still run.
        mTvLogin.setSelected(isFillInRight());
    }

    /**
     * Mirrors the click checks except the agreement box, and stores the trimmed text into mPhone
     * and mPwd as a side effect; for example, a valid mobile number with an 8-character password
     * returns true.
     */
    private boolean isFillInRight() {
        mPhone = mEtLoginPhone.getText().toString().trim();
        mPwd = mEtLoginPwd.getText().toString().trim();
        return !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mPwd)
                && (mPwd.length() <= 20 && 6 <= mPwd.length() &&
                        RegexUtils.isMobileExact(mPhone)
        );
    }

    @Override
    public void pwdLoginSuccess(TokenBean tokenBean) {
        ToastUtils.show("登录成功");
        // mPhone here is the value read at click time.
        toHomePage(tokenBean);

    }

    @Override
    public void pwdLoginFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void weChatLoginSuccess(TokenBean tokenBean) {
        ToastUtils.show("微信登录成功");
        // On this path mPhone holds the phone field as of its last text change, possibly empty, in
        // which case toHomePage skips the database switch.
        toHomePage(tokenBean);
    }

    @Override
    public void weChatToBoundPage() {
        Bundle bundle = new Bundle();
        // Opens registration mode with the openid attached so the registration screen receives it.
        bundle.putInt("code_type", 1);
        bundle.putString("weChat_openId", mOpenId);
        IntentUtils.goNextActivity(mContext, RegisterActivity.class, bundle, false);
    }

    @Override
    public void weChatLoginFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 登录成功信息处理
     *
     * @param tokenBean
     */
    private void toHomePage(TokenBean tokenBean) {
        // The phone is cached whether or not the remember box is checked.
        SPUtils.getInstance().put("cache_user_phone", mPhone);
        if (mCbLoginRememberPwd.isChecked()) {
            //选中 保存账号密码
            SPUtils.getInstance().put("login_phone_num", mPhone);
            SPUtils.getInstance().put("login_password", mPwd);
        } else {
            //取消 清空账号密码的缓存
            SPUtils.getInstance().put("login_phone_num", "");
            // Empty strings mean initData restores nothing on the next launch.
            SPUtils.getInstance().put("login_password", "");
        }
        // Stored with a prefix, so token abc is saved as "bearer abc".
        SPUtils.getInstance().put("token", "bearer " + tokenBean.token);


        // The main screen starts before the type-100 event is posted; getEventBean below finishes
        // this activity on that type.
        IntentUtils.goNextActivity(this, MainActivity.class, null, false);
        EventBusManager.getInstance().post(new EventBean(100, null));

        //切换到该用户的数据库
        if (!TextUtils.isEmpty(mPhone)) {
            // Each phone number gets its own database built from the default LitePal configuration
            // and named after the phone plus "_db"; LitePal.use makes it current for later LitePal
            // operations.
            LitePalDB db = LitePalDB.fromDefault(mPhone + "_db");
            LitePal.use(db);
        }
    }

    /**
     * 功    能：微信登录
     */
    UMAuthListener mAuthListene = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (share_media != null) {
                LogUtils.warnInfo("onStart===================" + share_media.getName());
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // Logging needs both arguments, while the openid handling below needs only the map.
            if (share_media != null && map != null) {
                LogUtils.warnInfo("onComplete===================" + share_media.getName());
            }
            if (map != null) {
                mOpenId = map.get("openid");
                // Only a non-empty openid sends the WeChat login request; otherwise the callback
                // ends without a message.
                if (!TextUtils.isEmpty(mOpenId)) {
                    mPresenter.weChatLogin(mOpenId);
                }
            } else {
                LogUtils.warnInfo("onComplete===================获取微信信息为空");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            // Errors and cancellations are only logged, so the user stays on this screen with no
            // message shown.
            if (throwable != null) {
                LogUtils.warnInfo("onError===================" + throwable.toString());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            if (share_media != null) {
                LogUtils.warnInfo("onCancel===================" + share_media.getName());
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        // Only type 100 is handled; null and other types are ignored.
        if (null != eventBean) {
            if (100 == eventBean.getType()) {
                finish();
            }
        }
    }
}
