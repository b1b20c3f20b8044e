/*
 * ButterKnife binder for ChangePasswordActivity. The constructor looks up each view by id under a
 * root view, stores it in the matching activity field, and routes taps on confirm and back to
 * onViewClicked. The two tappable views are kept in this binder so that unbind can detach their
 * listeners after it nulls the eight activity fields. unbind can succeed only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View tvConfirmView;

  private View ivCommonBackView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The window's decor view is the root, so the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately when an id is absent or the view has a different type,
    // instead of leaving the field null.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_change_password_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_change_password_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mEtAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_change_password_again_pwd, "field 'mEtAgainPwd'", EditText.class);
    target.mTvIncorrectPwd = Utils.findRequiredViewAsType(source, R.id.tv_incorrect_password, "field 'mTvIncorrectPwd'", TextView.class);
    target.mTvDifferentPwd = Utils.findRequiredViewAsType(source, R.id.tv_different_password, "field 'mTvDifferentPwd'", TextView.class);
    target.mTvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'mTvNewPwd'", TextView.class);
    // A single lookup feeds both the mTvConfirm field and the click listener, and the view is kept
    // so that unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous one
    // has been released on the main thread. This keeps a quick double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    ivCommonBackView = view;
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
    ChangePasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mEtAgainPwd = null;
    target.mTvIncorrectPwd = null;
    target.mTvDifferentPwd = null;
    target.mTvNewPwd = null;
    target.mTvConfirm = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous handlers.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
