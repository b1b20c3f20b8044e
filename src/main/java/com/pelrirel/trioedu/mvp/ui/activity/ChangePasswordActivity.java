/*
 * Lets the user change their login password through three fields: old password, new password and
 * new password again. initData registers the activity as the text watcher on all three fields, so
 * afterTextChanged re-reads the whole form on every edit to set the confirm button's background
 * and to hide or show the error labels. Tapping confirm checks the old password, then the new one,
 * then the match, in that order, and only the first failing check shows its label. When every
 * check passes, both passwords are RSA-encrypted and handed to the presenter's changePwd. The
 * presenter can then report a rejected old password back through errorOldPwd.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerChangePasswordComponent;
import com.pelrirel.trioedu.interf.IEditTextAutomaticHide;
import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;
import com.pelrirel.trioedu.mvp.presenter.ChangePasswordPresenter;
import com.pelrirel.trioedu.util.RsaUtils;

/**
 * Description:修改登录密码页
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter>
        implements ChangePasswordContract.View,
        TextWatcher, IEditTextAutomaticHide {
    //标题
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    //原密码
    @BindView(R.id.et_change_password_old_pwd)
    EditText mEtOldPwd;
    //新密码
    @BindView(R.id.et_change_password_new_pwd)
    EditText mEtNewPwd;
    //再次确认新密码
    @BindView(R.id.et_change_password_again_pwd)
    EditText mEtAgainPwd;

    //原密码输入错误提示
    @BindView(R.id.tv_incorrect_password)
    TextView mTvIncorrectPwd;
    //两次输入密码不一致提示
    @BindView(R.id.tv_different_password)
    TextView mTvDifferentPwd;
    //新密码长度不正确提示
    @BindView(R.id.tv_new_password)
    TextView mTvNewPwd;
    //保存按钮
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;


    /**
     * Builds the component from the app component with this activity as the view and injects it.
     * This is what fills mPresenter, which the confirm branch of onViewClicked relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePasswordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    /**
     * The title is set and the watchers are attached here, after the views are bound, because the
     * three EditText fields must already be non-null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.change_password));
        // One watcher instance serves all three fields, so an edit in any of them re-evaluates the
        // complete form rather than only the edited field.
        mEtOldPwd.addTextChangedListener(this);
        mEtNewPwd.addTextChangedListener(this);
        mEtAgainPwd.addTextChangedListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The message is null-checked before a short toast shows it.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The intent is null-checked and then handed to ArchitectUtils.startActivity instead of being
     * started from this activity directly.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * The back icon and the confirm button share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Values are trimmed before every check, so surrounding spaces never count. For
                // example "  abc123  " is treated as the 6-character "abc123".
                String oldPwd = mEtOldPwd.getText().toString().trim();
                String newPwd = mEtNewPwd.getText().toString().trim();
                String againPwd = mEtAgainPwd.getText().toString().trim();
                // An empty old password shows the incorrect-password label with the
                // input_old_password text and stops there, leaving the new-password checks unrun.
                if (TextUtils.isEmpty(oldPwd)) {
                    mTvIncorrectPwd.setVisibility(View.VISIBLE);
                    mTvIncorrectPwd.setText(getResources().getString(R.string.input_old_password));
                } else if (oldPwd.length() <= 20 && oldPwd.length() >= 6) {
                    // This branch is reached only for an old password of 6 to 20 characters
                    // inclusive. A 5- or 21-character value falls to the final else and gets the
                    // login_pwd_wrong_tips text instead.
                    if (TextUtils.isEmpty(newPwd)) {
                        mTvNewPwd.setVisibility(View.VISIBLE);
                        mTvNewPwd.setText(getResources().getString(R.string.input_new_password));
                    } else if (newPwd.length() <= 20 && newPwd.length() >= 6) {
                        // The two new values are compared after trimming. On a mismatch the label
                        // is only made visible, so it shows whatever text it already holds.
                        if (!newPwd.equals(againPwd)) {
                            mTvDifferentPwd.setVisibility(View.VISIBLE);
                        } else {
                            // Each password is encrypted separately. If either call throws, the
                            // stack trace is printed and changePwd is never reached, so no request
                            // is made and no label appears.
                            try {
                                //给oldPwd，newPwd进行rsa加密
                                mPresenter.changePwd(RsaUtils.encrypt(oldPwd), RsaUtils.encrypt(newPwd));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A new password outside 6 to 20 characters reuses the same tip text as a
                        // wrong-length old password.
                        mTvNewPwd.setVisibility(View.VISIBLE);
                        mTvNewPwd.setText(getResources().getString(R.string.login_pwd_wrong_tips));
                    }
                } else {
                    mTvIncorrectPwd.setVisibility(View.VISIBLE);
                    mTvIncorrectPwd.setText(getResources().getString(R.string.login_pwd_wrong_tips));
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

    /**
     * All three fields are read again no matter which one changed, which is why the editable
     * argument is not needed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String oldPwd = mEtOldPwd.getText().toString().trim();
        String newPwd = mEtNewPwd.getText().toString().trim();
        String againPwd = mEtAgainPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(againPwd)) {
            //三项均不为空时高亮，否则置灰
            mTvConfirm.setBackgroundResource(R.drawable.selector_confirm_checked);
        } else {
            // Only the background changes here. The click handler runs its own checks whether the
            // button looks active or inactive.
            mTvConfirm.setBackgroundResource(R.drawable.selector_confirm_un_checked);
        }
        // The old-password label hides as soon as that field has any text, even text of the wrong
        // length. The next confirm tap checks the length again.
        if (!TextUtils.isEmpty(oldPwd)) {
            mTvIncorrectPwd.setVisibility(View.INVISIBLE);
        }
        // Unlike the other labels, the new-password label follows the length while the user types.
        // "abc" shows the tip, a sixth character hides it, and a twenty-first shows it again.
        if (!TextUtils.isEmpty(newPwd)) {
            if (newPwd.length() <= 20 && newPwd.length() >= 6) {
                mTvNewPwd.setVisibility(View.INVISIBLE);
            } else {
                mTvNewPwd.setVisibility(View.VISIBLE);
                mTvNewPwd.setText(getResources().getString(R.string.login_pwd_wrong_tips));
            }
        } else if (newPwd.length() == 0) {
            // A cleared new-password field hides its label instead of showing the empty-field
            // text.
            mTvNewPwd.setVisibility(View.INVISIBLE);
        }
        // Any text in the confirmation field hides the mismatch label. The two values are not
        // compared again until confirm is tapped.
        if (!TextUtils.isEmpty(againPwd)) {
            mTvDifferentPwd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The presenter calls this with its own tip text, which replaces the label's text and makes
     * the label visible.
     */
    @Override
    public void errorOldPwd(String tipMessage) {
        mTvIncorrectPwd.setVisibility(View.VISIBLE);
        mTvIncorrectPwd.setText(tipMessage);
    }

}
