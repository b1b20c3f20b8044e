/*
 * Drives one phone-number form for three flows, chosen from the launching intent's "bundle". Code
 * type 1 without an openId is plain registration, code type 1 with an openId registers and binds a
 * WeChat account, and code type 2 resets a password. The same TextWatcher re-validates all three
 * inputs on each edit and marks the confirm button as selected when everything passes. A confirm
 * click repeats the checks, RSA-encrypts the password and passes the request to the presenter,
 * which answers through the View callbacks below. On success the phone, the token and, if chosen,
 * the credentials go into SPUtils, LitePal switches to a per-phone database, MainActivity opens,
 * and an EventBean of type 100 is posted, which getEventBean answers by finishing the screen.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.di.component.DaggerRegisterComponent;
import com.pelrirel.trioedu.interf.IEditTextAutomaticHide;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.pelrirel.trioedu.mvp.presenter.RegisterPresenter;
import com.pelrirel.trioedu.util.AgreementWebUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.LoginCountDown;
import com.pelrirel.trioedu.util.RsaUtils;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.RegexUtils;
import com.telrero.utils.SPUtils;
import com.telrero.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * @Description 注册、找回密码页面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, TextWatcher, IEditTextAutomaticHide {

    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_right)
    ImageView mIvCommonRight;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.et_register_verification)
    EditText mEtRegisterVerification;
    @BindView(R.id.et_register_pwd)
    EditText mEtRegisterPwd;
    @BindView(R.id.tv_register_verification)
    TextView mTvRegisterVerification;
    @BindView(R.id.tv_register_phone_tip)
    TextView mTvRegisterPhoneTip;
    @BindView(R.id.cb_register_rememberPwd)
    CheckBox mCbRegisterRememberPwd;
    @BindView(R.id.cb_register_agreement)
    CheckBox mCbRegisterAgreement;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.tv_register_privacy)
    TextView mTvRegisterPrivacy;
    @BindView(R.id.tv_register_confirm)
    TextView mTvRegisterConfirm;
    @BindView(R.id.tv_register_rememberPwd)
    TextView mTvRegisterRememberPwd;
    @BindView(R.id.ll_agreement)
    LinearLayout mLLAgreement;

    /**
     * Last trimmed phone input. It is rewritten by isFillInRight on every edit and by the click
     * handlers, so the callbacks read what was typed most recently. It is also the SPUtils value
     * and the prefix of the LitePal database name.
     */
    private String mPhoneNum;
    private String mVerficationCode;
    private String mPwd;
    /**
     * A non-empty value switches code type 1 into bind-and-register mode: the title changes, the
     * agreement row is hidden, and the confirm click calls boundWeChatAndRegister.
     */
    private String mOpenId;//微信登录返回值
    /**
     * 60 000 ms total with a 1 000 ms tick, so the code button counts through 60 ticks. Its
     * TextView is attached only after a code is sent, and onDestroy cancels it.
     */
    private LoginCountDown mCountDown = new LoginCountDown(60 * 1000, 1000, this);
    /**
     * Cached in initData and read by sendVerficationSuccess, so it is only valid after initData
     * has run.
     */
    private Resources mRes;

    /**
     * 注册验证码类型，默认1为注册的验证码，2为修改密码的验证码
     */
    private int mCodeType = 1;


    /**
     * Builds the screen's Dagger component from the app component and this view, then injects the
     * presenter used by the click handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRes = getResources();
        // One watcher is shared by all three fields, so an edit to any of them re-runs
        // isFillInRight through afterTextChanged.
        mEtRegisterPhone.addTextChangedListener(this);
        mEtRegisterVerification.addTextChangedListener(this);
        mEtRegisterPwd.addTextChangedListener(this);
        // Two HTML font spans are joined and parsed once, giving a grey lead-in and an orange
        // title inside a single TextView.
        String noAgreement = "<font color='#999999'>注册即代表您阅读并同意</font>";
        String agreementTitle = "<font color='#FF5F35'>《用户协议》</font>";
        mTvRegisterAgreement.setText(Html.fromHtml(noAgreement + agreementTitle));

        /**默认同意协议*/
        mCbRegisterAgreement.setChecked(true);
        // With no bundle, mCodeType stays 1 and mOpenId stays null, which means plain registration
        // with the layout's own title.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mCodeType = bundle.getInt("code_type");
            mOpenId = bundle.getString("weChat_openId");
            if (mCodeType == 1) {
                // For example, code_type 1 with a non-empty openId shows the perfect-user-info
                // title and hides the agreement row; an empty openId shows the register title and
                // keeps the row visible.
                mTvCommonTitle.setText(getResources().getString(TextUtils.isEmpty(mOpenId) ? R.string.register : R.string.login_perfect_user_info));
                mLLAgreement.setVisibility(TextUtils.isEmpty(mOpenId) ? View.VISIBLE : View.GONE);
            } else if (mCodeType == 2) {
                // In reset mode the agreement box is forced checked and then hidden, so the
                // agreement check on confirm always passes.
                mCbRegisterAgreement.setChecked(true);
                mLLAgreement.setVisibility(View.GONE);
                mTvCommonTitle.setText(getResources().getString(R.string.forget_password));
            }
        }

        // When focus leaves the phone field, the tip appears only for a non-empty number that
        // fails the mobile regex. An empty number hides it with INVISIBLE, which keeps its layout
        // space.
        mEtRegisterPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {

                if (!TextUtils.isEmpty(mPhoneNum) && !RegexUtils.isMobileExact(mPhoneNum)) {
                    mTvRegisterPhoneTip.setVisibility(View.VISIBLE);
                    mTvRegisterPhoneTip.setText(getResources().getString(R.string.login_phone_wrong_tips));
                } else
                    mTvRegisterPhoneTip.setVisibility(View.INVISIBLE);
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

    @OnClick({R.id.iv_common_back, R.id.tv_register_verification, R.id.tv_registe_cb_holder, R.id.cb_register_rememberPwd, R.id.tv_register_rememberPwd, R.id.tv_register_confirm, R.id.cb_register_agreement, R.id.tv_register_agreement, R.id.tv_register_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back://返回
                finish();
                break;
            case R.id.tv_register_verification://发送验证码
                // Reads the phone field again here instead of relying on the watcher's copy. An
                // empty number shows a toast, and a malformed one shows the inline tip.
                mPhoneNum = mEtRegisterPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.show(getResources().getString(R.string.login_phone_empty_tips));
                    return;
                }
                if (!RegexUtils.isMobileExact(mPhoneNum)) {
                    mTvRegisterPhoneTip.setVisibility(View.VISIBLE);
                    mTvRegisterPhoneTip.setText(getResources().getString(R.string.login_phone_wrong_tips));
                    return;
                }

                // The third argument is true only when an openId is present, that is, when
                // registering through WeChat.
                mPresenter.sendVerfication(mPhoneNum, mCodeType, !TextUtils.isEmpty(mOpenId));

                break;
            // Taps on the holder and on the label both toggle the remember-password checkbox.
            case R.id.tv_registe_cb_holder://选中 记住密码
            case R.id.tv_register_rememberPwd:
                if (mCbRegisterRememberPwd.isChecked())
                    mCbRegisterRememberPwd.setChecked(false);
                else
                    mCbRegisterRememberPwd.setChecked(true);
                break;
            case R.id.tv_register_agreement://用户协议按钮
                AgreementWebUtils.userAgreement(this);
                break;
            case R.id.tv_register_privacy://隐私政策按钮
                AgreementWebUtils.privacyAgreement(this);
                break;
            case R.id.tv_register_confirm://确定按钮
                // All three fields are re-read. The checks then run in order: empty phone, phone
                // format, empty code, empty password, password length, agreement. The first
                // failure shows one message and returns.
                mPhoneNum = mEtRegisterPhone.getText().toString().trim();
                mVerficationCode = mEtRegisterVerification.getText().toString().trim();
                mPwd = mEtRegisterPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.show(getResources().getString(R.string.login_phone_empty_tips));
                    return;
                }
                if (!RegexUtils.isMobileExact(mPhoneNum)) {
                    mTvRegisterPhoneTip.setVisibility(View.VISIBLE);
                    mTvRegisterPhoneTip.setText(getResources().getString(R.string.login_phone_wrong_tips));
                    return;
                }
                if (TextUtils.isEmpty(mVerficationCode)) {
                    ToastUtils.show(getResources().getString(R.string.login_verfication_empty_tips));
                    return;
                }
                if (TextUtils.isEmpty(mPwd)) {
                    ToastUtils.show(getResources().getString(R.string.login_pwd_empty_tips));
                    return;
                }
                // Length is counted after trimming and must be between 6 and 20 inclusive. For
                // example, "abc12" (5) fails, 20 characters pass, and 21 fail.
                if (!(20 >= mPwd.length() && mPwd.length() >= 6)) {
                    ToastUtils.show(getResources().getString(R.string.login_pwd_wrong_tips));
                    return;
                }
                if (!mCbRegisterAgreement.isChecked()) {
                    ToastUtils.show(getResources().getString(R.string.login_agreement_tips));
                    return;
                }
                // RsaUtils.encrypt runs before each presenter call, so an exception from it is
                // printed and no request is sent.
                try {
                    if (mCodeType == 1/*注册*/) {
                        // Registration disables confirm before sending, so repeated taps do
                        // nothing until registerFailed or boundFailed re-enables it. The reset
                        // path never disables it.
                        mTvRegisterConfirm.setClickable(false);
                        if (TextUtils.isEmpty(mOpenId)) {
                            mPresenter.register(mPhoneNum, mVerficationCode, mCodeType, RsaUtils.encrypt(mPwd));
                        } else {
                            mPresenter.boundWeChatAndRegister(mPhoneNum, mOpenId, mCodeType, RsaUtils.encrypt(mPwd), mVerficationCode);
                        }
                    } else if (mCodeType == 2/*找回密码*/) {
                        mPresenter.updatePwd(mPhoneNum, RsaUtils.encrypt(mPwd), mVerficationCode, mCodeType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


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
        // Selected state only mirrors isFillInRight; the confirm handler still runs its own
        // validation on every click.
        mTvRegisterConfirm.setSelected(isFillInRight());
    }

    /**
     * 输入框内容是否为空
     *
     * @return ture 内容都填写了，可以点击确认
     * false 未全部填写，不可以点击确认
     */
    private boolean isFillInRight() {
        // Refreshes the three shared fields as it checks them. For example, a valid phone, code
        // "1234" and password "12345" returns false at the length check.
        mPhoneNum = mEtRegisterPhone.getText().toString().trim();
        mVerficationCode = mEtRegisterVerification.getText().toString().trim();
        mPwd = mEtRegisterPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPhoneNum) || TextUtils.isEmpty(mVerficationCode) || TextUtils.isEmpty(mPwd)) {
            return false;
        } else if (!(20 >= mPwd.length() && mPwd.length() >= 6)) {
            return false;
        } else //noinspection RedundantIfStatement
            if (!RegexUtils.isMobileExact(mPhoneNum)) {
            return false;
        }
        return true;
    }

    @Override
    public void sendVerficationSuccess() {
        ToastUtils.show(mRes.getString(R.string.register_verification_toast_send_success));
        // The code button is attached before start, so the ticks have a view to update.
        mCountDown.setTextView(mTvRegisterVerification);
        mCountDown.start();
    }

    @Override
    public void sendVerficationFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void registerSuccess(TokenBean tokenBean) {/**注册成功，跳转到首页*/
        ToastUtils.show("注册成功");
        // Confirm stays unclickable, because toHomePage leaves this screen.
        mTvRegisterConfirm.setClickable(false);
        toHomePage(tokenBean);
    }

    @Override
    public void registerFailed(String msg) {
        mTvRegisterConfirm.setClickable(true);
        ToastUtils.show(msg);
    }

    @Override
    public void updatePwdSuccess() {
        ToastUtils.show("修改密码成功");
        // Credentials are saved only when remember is checked. An unchecked box leaves any saved
        // values as they were, whereas toHomePage clears them.
        if (mCbRegisterRememberPwd.isChecked()) {
            SPUtils.getInstance().put("login_phone_num", mPhoneNum);
            SPUtils.getInstance().put("login_password", mPwd);
        }
        finish();
    }

    @Override
    public void updatePwdFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void boundPhoneRegisterSuccess(TokenBean tokenBean) {
        ToastUtils.show("绑定成功");

        toHomePage(tokenBean);
    }

    @Override
    public void boundFailed(String msg) {
        mTvRegisterConfirm.setClickable(true);
        ToastUtils.show(msg);
    }

    @Override
    public void showBindPhoneDialog() {
        // Cancel closes this screen. OK asks the presenter to bind the current mPhoneNum to
        // mOpenId, and a success comes back through boundPhoneWeChatSuccess.
        DialogUtils.showWeChatAndPhoneBoundDialog(this, new DialogUtils.OnClickDialogListener() {
            @Override
            public void clickCancel() {
                RegisterActivity.this.finish();
            }

            @Override
            public void clickOk() {
                mPresenter.bindingWeChatAndPhone(RegisterActivity.this.mPhoneNum, RegisterActivity.this.mOpenId);
            }
        });
    }

    @Override
    public void boundPhoneWeChatSuccess(TokenBean tokenBean) {
        // Same hand-off as toHomePage, except that the remembered login phone and password are not
        // touched.
        SPUtils.getInstance().put("cache_user_phone", mPhoneNum);
        SPUtils.getInstance().put("token", "bearer " + tokenBean.token);
        // The database name is the phone plus "_db", e.g. "13800000000_db".
        LitePal.use(LitePalDB.fromDefault(mPhoneNum + "_db"));//切换到该用户的数据库
        IntentUtils.goNextActivity(this, MainActivity.class, null, false);
        EventBusManager.getInstance().post(new EventBean(100, null));
    }

    /**
     * 跳转到首页
     *
     * @param tokenBean
     */
    private void toHomePage(TokenBean tokenBean) {
        // Stores the signed-in phone first, then either saves or clears the remembered credentials
        // depending on the checkbox.
        SPUtils.getInstance().put("cache_user_phone", mPhoneNum);
        /**登录成功后，记录用户的手机号和密码*/
        if (mCbRegisterRememberPwd.isChecked()) {
            SPUtils.getInstance().put("login_phone_num", mPhoneNum);
            SPUtils.getInstance().put("login_password", mPwd);
        } else {
            // An unchecked box overwrites both remembered values with empty strings.
            SPUtils.getInstance().put("login_phone_num", "");
            SPUtils.getInstance().put("login_password", "");
        }

        // The token is stored with a "bearer " prefix.
        SPUtils.getInstance().put("token", "bearer " + tokenBean.token);
        LitePal.use(LitePalDB.fromDefault(mPhoneNum + "_db"));//切换到该用户的数据库
        IntentUtils.goNextActivity(this, MainActivity.class, null, false);

        //登录成功后，发送登录成功的eventbus，通知之前的界面finish
        EventBusManager.getInstance().post(new EventBean(100, null));
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer ticks against the views of a destroyed screen.
        mCountDown.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        // Null events are ignored, and only type 100, posted on successful sign-in, finishes the
        // screen.
        if (eventBean == null)
            return;
        if (eventBean.getType() == 100) {//登录成功后finish页面
            finish();
        }

    }

}
