/*
 * Connects RegisterActivity to its layout: each annotated field gets its view, looked up by id and
 * cast to the field's type, and nine views get a click listener that forwards the tapped view to
 * the activity's onViewClicked, so that one method tells the taps apart by id. The binding keeps
 * the activity and every view that has a listener. unbind reverses the work by nulling the
 * activity's fields and removing each listener. Binding must run after the layout is in place, and
 * unbind may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the fields mIvCommonBack, mTvCommonTitle, mIvCommonRight, mEtRegisterPhone,
 * mEtRegisterVerification, mEtRegisterPwd, mTvRegisterVerification, mTvRegisterPhoneTip,
 * mCbRegisterRememberPwd, mCbRegisterAgreement, mTvRegisterAgreement, mTvRegisterPrivacy,
 * mTvRegisterConfirm, mTvRegisterRememberPwd, mLLAgreement; taps on cb_register_agreement,
 * cb_register_rememberPwd, iv_common_back, tv_registe_cb_holder, tv_register_agreement,
 * tv_register_confirm, tv_register_privacy, tv_register_rememberPwd, tv_register_verification go to
 * onViewClicked. A missing id or a wrong view type throws during binding.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Views that got a click listener are kept here so unbind can remove exactly those listeners;
   * views bound only as fields need no entry.
   */
  private View view_iv_common_back;
  private View view_tv_register_verification;
  private View view_cb_register_rememberPwd;
  private View view_cb_register_agreement;
  private View view_tv_register_agreement;
  private View view_tv_register_privacy;
  private View view_tv_register_confirm;
  private View view_tv_register_rememberPwd;
  private View view_tv_registe_cb_holder;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same instance; the description string only feeds the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
    target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    view_iv_common_back = view;
    // Butter Knife's debouncing listener drops a repeat tap that lands before clicks are
    // re-enabled on the main thread, so a quick double tap reaches onViewClicked once. The
    // anonymous listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and onViewClicked picks the action from its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only and input views need no listener, so each is found and cast in one call.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonRight = Utils.findRequiredViewAsType(source, R.id.iv_common_right, "field 'mIvCommonRight'", ImageView.class);
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
    target.mEtRegisterVerification = Utils.findRequiredViewAsType(source, R.id.et_register_verification, "field 'mEtRegisterVerification'", EditText.class);
    target.mEtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'mEtRegisterPwd'", EditText.class);
    // The verification-code text follows the same pattern, with one lookup serving both the field
    // and the tap handler.
    view = Utils.findRequiredView(source, R.id.tv_register_verification, "field 'mTvRegisterVerification' and method 'onViewClicked'");
    target.mTvRegisterVerification = Utils.castView(view, R.id.tv_register_verification, "field 'mTvRegisterVerification'", TextView.class);
    view_tv_register_verification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRegisterPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_register_phone_tip, "field 'mTvRegisterPhoneTip'", TextView.class);
    // A CheckBox flips its checked state before its click listener runs, so onViewClicked already
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_register_rememberPwd, "field 'mCbRegisterRememberPwd' and method 'onViewClicked'");
    target.mCbRegisterRememberPwd = Utils.castView(view, R.id.cb_register_rememberPwd, "field 'mCbRegisterRememberPwd'", CheckBox.class);
    view_cb_register_rememberPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register_agreement, "field 'mCbRegisterAgreement' and method 'onViewClicked'");
    target.mCbRegisterAgreement = Utils.castView(view, R.id.cb_register_agreement, "field 'mCbRegisterAgreement'", CheckBox.class);
    view_cb_register_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'mTvRegisterAgreement' and method 'onViewClicked'");
    target.mTvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'mTvRegisterAgreement'", TextView.class);
    view_tv_register_agreement = view;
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
    view = Utils.findRequiredView(source, R.id.tv_register_confirm, "field 'mTvRegisterConfirm' and method 'onViewClicked'");
    target.mTvRegisterConfirm = Utils.castView(view, R.id.tv_register_confirm, "field 'mTvRegisterConfirm'", TextView.class);
    view_tv_register_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_rememberPwd, "field 'mTvRegisterRememberPwd' and method 'onViewClicked'");
    target.mTvRegisterRememberPwd = Utils.castView(view, R.id.tv_register_rememberPwd, "field 'mTvRegisterRememberPwd'", TextView.class);
    view_tv_register_rememberPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLLAgreement'", LinearLayout.class);
    // tv_registe_cb_holder gets a tap handler but no field, so only its listener slot holds it.
    // The id must match the layout exactly as spelled.
    view = Utils.findRequiredView(source, R.id.tv_registe_cb_holder, "method 'onViewClicked'");
    view_tv_registe_cb_holder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled below.
    RegisterActivity target = this.target;
    // A second unbind throws here instead of failing later on the already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the layout is gone; code that
    // touches them after unbind gets null.
    target.mIvCommonBack = null;
    target.mTvCommonTitle = null;
    target.mIvCommonRight = null;
    target.mEtRegisterPhone = null;
    target.mEtRegisterVerification = null;
    target.mEtRegisterPwd = null;
    target.mTvRegisterVerification = null;
    target.mTvRegisterPhoneTip = null;
    target.mCbRegisterRememberPwd = null;
    target.mCbRegisterAgreement = null;
    target.mTvRegisterAgreement = null;
    target.mTvRegisterPrivacy = null;
    target.mTvRegisterConfirm = null;
    target.mTvRegisterRememberPwd = null;
    target.mLLAgreement = null;

    // Removing each listener releases the anonymous listener and the activity it captured, and
    // each view is then dropped from this binding.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
    view_tv_register_verification.setOnClickListener(null);
    view_tv_register_verification = null;
    view_cb_register_rememberPwd.setOnClickListener(null);
    view_cb_register_rememberPwd = null;
    view_cb_register_agreement.setOnClickListener(null);
    view_cb_register_agreement = null;
    view_tv_register_agreement.setOnClickListener(null);
    view_tv_register_agreement = null;
    view_tv_register_privacy.setOnClickListener(null);
    view_tv_register_privacy = null;
    view_tv_register_confirm.setOnClickListener(null);
    view_tv_register_confirm = null;
    view_tv_register_rememberPwd.setOnClickListener(null);
    view_tv_register_rememberPwd = null;
    view_tv_registe_cb_holder.setOnClickListener(null);
    view_tv_registe_cb_holder = null;
  }
}
