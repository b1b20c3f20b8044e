/*
 * Screen where the user enters a real name and an ID number for identity authentication and
 * submits them through the presenter. Dagger injects the presenter, initData asks it for the
 * user's current info, and returnUserInfo uses that answer only to fill the field hints. Each
 * field checks its input when it loses focus, shows an error text beneath it and switches the
 * confirm button through confirmBtnStatus; gaining focus always disables the button, so it is
 * enabled only after a field is left with both values passing. Confirm opens a dialog whose
 * callback encrypts the ID number and asks the presenter to submit; the presenter answers with
 * submitSuccess or submitFailed.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.di.component.DaggerIdentityAuthenticationComponent;
import com.pelrirel.trioedu.interf.IEditTextAutomaticHide;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.pelrirel.trioedu.mvp.presenter.IdentityAuthenticationPresenter;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.IdCardUtil;
import com.pelrirel.trioedu.util.RsaUtils;
import com.telrero.utils.ToastUtils;

public class IdentityAuthenticationActivity extends BaseActivity<IdentityAuthenticationPresenter> implements IdentityAuthenticationContract.View, IEditTextAutomaticHide {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.et_input_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_input_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.tv_input_real_name_empty)
    TextView mTvRealName;
    @BindView(R.id.tv_input_id_number_empty)
    TextView mTvIdNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Name and ID number as read at the last confirm click; mIdNumber is what submitSuccess later
     * posts in its event.
     */
    private String mRealName;
    private String mIdNumber;

    /**
     * Holds the dialog opened by the most recent confirm click.
     */
    private Dialog dialog;

    /**
     * Set in initData and used by the focus listeners and submitSuccess for strings, so those
     * depend on initData having run.
     */
    private Resources mResources;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter;
        // until this injection runs mPresenter is null, and initData calls it straight away.
        DaggerIdentityAuthenticationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mResources = getResources();
        mTvCommonTitle.setText(mResources.getString(R.string.identity_authentication));
        // 初始化默认数据
        mPresenter.loadUserInfo(0);
        // Name check on focus loss: every character must be a CJK ideograph, then the length must
        // be at least 2. For example "Li" fails the first rule and a single ideograph fails the
        // second; each failure disables confirm, shows its message and returns.
        mEtRealName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String realName = mEtRealName.getText().toString().trim();
                String idNumber = mEtIdNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(realName)) {
                    for (int i = 0; i < realName.length(); i++) {
                        if (!isChinese(realName.charAt(i))) {
                            confirmBtnStatus(false);
                            mTvRealName.setVisibility(View.VISIBLE);
                            mTvRealName.setText(mResources.getString(R.string.edit_only_chinese));
                            return;
                        }
                    }
                    if (realName.length() < 2) {
                        confirmBtnStatus(false);
                        mTvRealName.setVisibility(View.VISIBLE);
                        mTvRealName.setText(mResources.getString(R.string.input_real_name_num));
                        return;
                    }
                    if (!TextUtils.isEmpty(realName)) {
                        mTvRealName.setVisibility(View.INVISIBLE);
                    }
                    // Confirm is enabled only when the ID field also passes; if it does not, the
                    // button keeps its current state, which is disabled after any focus gain.
                    if (IdCardUtil.isValidatedAllIdcard(idNumber) && !TextUtils.isEmpty(idNumber) && !TextUtils.isEmpty(realName) && realName.length() > 1) {
                        confirmBtnStatus(true);
                    }
                } else {
                    confirmBtnStatus(false);
                    mTvRealName.setVisibility(View.VISIBLE);
                    mTvRealName.setText(mResources.getString(R.string.input_real_name_empty));
                }
            }else {
                confirmBtnStatus(false);
            }
        });

        // ID check on focus loss, in order: empty, length other than 15 or 18, then IdCardUtil
        // validation. Each failure disables confirm, shows its own message and stops, so a
        // 16-character value stops at the length step and never reaches IdCardUtil.
        mEtIdNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String idNumber = mEtIdNumber.getText().toString().trim();
                String realName = mEtRealName.getText().toString().trim();
                if (TextUtils.isEmpty(idNumber)) {
                    confirmBtnStatus(false);
                    mTvIdNum.setVisibility(View.VISIBLE);
                    mTvIdNum.setText(mResources.getString(R.string.input_id_number_empty));
                    return;
                }
                if (idNumber.length() != 18 && idNumber.length() != 15) {
                    confirmBtnStatus(false);
                    mTvIdNum.setVisibility(View.VISIBLE);
                    mTvIdNum.setText(mResources.getString(R.string.input_id_number_error));
                    return;
                }
                if (!IdCardUtil.isValidatedAllIdcard(idNumber)) {
                    confirmBtnStatus(false);
                    mTvIdNum.setVisibility(View.VISIBLE);
                    mTvIdNum.setText(mResources.getString(R.string.id_number_format));
                    return;
                }
                if (!TextUtils.isEmpty(idNumber)) {
                    mTvIdNum.setVisibility(View.INVISIBLE);
                }
                // Here the name only has to be non-empty with at least 2 characters; the
                // Chinese-only rule is applied by the name field's own listener.
                if (IdCardUtil.isValidatedAllIdcard(idNumber) && !TextUtils.isEmpty(idNumber) && !TextUtils.isEmpty(realName) && realName.length() > 1) {
                    confirmBtnStatus(true);
                }
            }else {
                confirmBtnStatus(false);
            }
        });
    }

    /**
     * Enabled state, clickability and background are always set together, so the button's look
     * matches whether it accepts clicks.
     */
    private void confirmBtnStatus(boolean isCheckedStatus) {
        if (isCheckedStatus) {
            mTvConfirm.setEnabled(true);
            mTvConfirm.setClickable(true);
            mTvConfirm.setBackgroundResource(R.drawable.selector_confirm_checked);
        } else {
            mTvConfirm.setEnabled(false);
            mTvConfirm.setClickable(false);
            mTvConfirm.setBackgroundResource(R.drawable.selector_confirm_un_checked);
        }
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
     * One handler serves both the back icon and the confirm button, chosen by view id.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Stored in fields so that submitSuccess can still post the ID number after the
                // dialog round trip.
                mRealName = mEtRealName.getText().toString().trim();
                mIdNumber = mEtIdNumber.getText().toString().trim();
                initDialog(mRealName, mIdNumber);
                break;
            default:
        }
    }

    private void initDialog(String realName, String idNumber) {
        // The callback gets the name and ID number the dialog hands back; the ID number is
        // encrypted with RsaUtils before it reaches the presenter. If encryption throws, the stack
        // trace is printed and no request is sent.
        dialog = DialogUtils.showIdentityAuthenticationDialog(this, realName, idNumber, (realNameInput, idNumberInput) -> {
            try {
                mPresenter.getAuthentication(realNameInput, RsaUtils.encryptWithOutMD5(idNumberInput));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show(mResources.getString(R.string.my_submit_success));
        EventBusManager.getInstance().post(new EventBean(102, mIdNumber));
        finish();
    }

    @Override
    public void submitFailed(String msg) {
        mTvIdNum.setVisibility(View.VISIBLE);
        mTvIdNum.setText("" + msg);
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        mEtRealName.setHint(TextUtils.isEmpty(data.getName()) ? getResources().getString(R.string.input_real_name) : data.getName().substring(0, 1) + "**");
        mEtIdNumber.setHint(TextUtils.isEmpty(data.getIdentityId()) ? getResources().getString(R.string.input_id_number) : data.getIdentityId());
    }

    /**
     * Classifies one char by Unicode block and returns true only for the seven CJK ideograph
     * blocks listed. Letters, digits and spaces all give false, so a name with an inner space
     * fails the name check.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) {
            return true;
        }
        return false;
    }
}
