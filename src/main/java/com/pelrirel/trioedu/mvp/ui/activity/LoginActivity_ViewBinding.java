/*
 * Attaches LoginActivity to its layout. The constructor finds every view, writes the fields the
 * activity reads and installs one debounced click listener per clickable id. Each listener
 * forwards the clicked view to the single onViewClicked(View), which must tell the ids apart. The
 * view_ fields keep the clickable views so unbind can detach their listeners. Lookups run in
 * constructor order, so an exception midway leaves earlier fields set and later ones null. unbind
 * clears fields and listeners and may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the fields mIvCommonBack, mTvCommonTitle, mIvCommonRight, mEtLoginPhone, mEtLoginPwd,
 * mCbLoginRememberPwd, mTvLogin, mTvLoginForgetPwd, mTvLoginRegister, mTvLoginWeChat,
 * mTvLoginRememberPwd, mCbLoginAgreement, mTvLoginAgreement, mTvRegisterPrivacy, mLoginPhoneTip;
 * taps on cb_login_agreement, cb_login_rememberPwd, iv_common_back, tv_login, tv_login_agreement,
 * tv_login_cb_holder, tv_login_forgetPwd, tv_login_register, tv_login_rememberPwd, tv_login_weChat,
 * tv_register_privacy go to onViewClicked. A missing id or a wrong view type throws during binding.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here tells unbind the binding was already
   * cleared.
   */
  private LoginActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener without depending on
   * the activity's fields, which it clears first.
   */
  private View view_iv_common_back;
  private View view_cb_login_rememberPwd;
  private View view_tv_login;
  private View view_tv_login_forgetPwd;
  private View view_tv_login_register;
  private View view_tv_login_weChat;
  private View view_tv_login_rememberPwd;
  private View view_cb_login_agreement;
  private View view_tv_login_agreement;
  private View view_tv_register_privacy;
  /**
   * tv_login_cb_holder has a listener but no activity field, so this is the only reference to it.
   */
  private View view_tv_login_cb_holder;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so a failure message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
    target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    view_iv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 so onViewClicked can switch on its id; every listener below
        // forwards the same way.
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and type-checked in one call.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonRight = Utils.findRequiredViewAsType(source, R.id.iv_common_right, "field 'mIvCommonRight'", ImageView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    // A CheckBox toggles itself before its click listener runs, so onViewClicked already sees the
    // new checked state.
    view = Utils.findRequiredView(source, R.id.cb_login_rememberPwd, "field 'mCbLoginRememberPwd' and method 'onViewClicked'");
    target.mCbLoginRememberPwd = Utils.castView(view, R.id.cb_login_rememberPwd, "field 'mCbLoginRememberPwd'", CheckBox.class);
    view_cb_login_rememberPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login and the other text views here act as buttons: their clicks reach onViewClicked
    // through the same debounced path.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forgetPwd, "field 'mTvLoginForgetPwd' and method 'onViewClicked'");
    target.mTvLoginForgetPwd = Utils.castView(view, R.id.tv_login_forgetPwd, "field 'mTvLoginForgetPwd'", TextView.class);
    view_tv_login_forgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'mTvLoginRegister' and method 'onViewClicked'");
    target.mTvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'mTvLoginRegister'", TextView.class);
    view_tv_login_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_weChat, "field 'mTvLoginWeChat' and method 'onViewClicked'");
    target.mTvLoginWeChat = Utils.castView(view, R.id.tv_login_weChat, "field 'mTvLoginWeChat'", TextView.class);
    view_tv_login_weChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_rememberPwd, "field 'mTvLoginRememberPwd' and method 'onViewClicked'");
    target.mTvLoginRememberPwd = Utils.castView(view, R.id.tv_login_rememberPwd, "field 'mTvLoginRememberPwd'", TextView.class);
    view_tv_login_rememberPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement CheckBox, tv_login_agreement and tv_register_privacy each get their own
    // listener and report their own view, so onViewClicked must handle every id it should react
    // to.
    view = Utils.findRequiredView(source, R.id.cb_login_agreement, "field 'mCbLoginAgreement' and method 'onViewClicked'");
    target.mCbLoginAgreement = Utils.castView(view, R.id.cb_login_agreement, "field 'mCbLoginAgreement'", CheckBox.class);
    view_cb_login_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "field 'mTvLoginAgreement' and method 'onViewClicked'");
    target.mTvLoginAgreement = Utils.castView(view, R.id.tv_login_agreement, "field 'mTvLoginAgreement'", TextView.class);
    view_tv_login_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_privacy, "field 'mTvRegisterPrivacy' and method 'onViewClicked'");
    target.mTvRegisterPrivacy = Utils.castView(view, R.id.tv_register_privacy, "field 'mTvRegisterPrivacy'", TextView.class);
    view_tv_register_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only field with no listener.
    target.mLoginPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_tip, "field 'mLoginPhoneTip'", TextView.class);
    // Only a click target: the description names just the method, and nothing is assigned on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_login_cb_holder, "method 'onViewClicked'");
    view_tv_login_cb_holder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs on the main thread once the views are no longer needed; afterwards the activity's bound
   * fields are null, so any code that reads them later must check for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure below still leaves the binding marked as spent.
    this.target = null;

    // Only fields the constructor assigned are cleared; tv_login_cb_holder has none.
    target.mIvCommonBack = null;
    target.mTvCommonTitle = null;
    target.mIvCommonRight = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mCbLoginRememberPwd = null;
    target.mTvLogin = null;
    target.mTvLoginForgetPwd = null;
    target.mTvLoginRegister = null;
    target.mTvLoginWeChat = null;
    target.mTvLoginRememberPwd = null;
    target.mCbLoginAgreement = null;
    target.mTvLoginAgreement = null;
    target.mTvRegisterPrivacy = null;
    target.mLoginPhoneTip = null;

    // Removing each listener drops the anonymous listener's hold on the activity, since the views
    // may outlive it.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
    view_cb_login_rememberPwd.setOnClickListener(null);
    view_cb_login_rememberPwd = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_login_forgetPwd.setOnClickListener(null);
    view_tv_login_forgetPwd = null;
    view_tv_login_register.setOnClickListener(null);
    view_tv_login_register = null;
    view_tv_login_weChat.setOnClickListener(null);
    view_tv_login_weChat = null;
    view_tv_login_rememberPwd.setOnClickListener(null);
    view_tv_login_rememberPwd = null;
    view_cb_login_agreement.setOnClickListener(null);
    view_cb_login_agreement = null;
    view_tv_login_agreement.setOnClickListener(null);
    view_tv_login_agreement = null;
    view_tv_register_privacy.setOnClickListener(null);
    view_tv_register_privacy = null;
    view_tv_login_cb_holder.setOnClickListener(null);
    view_tv_login_cb_holder = null;
  }
}
