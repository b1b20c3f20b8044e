/*
 * Binds IdentityAuthenticationActivity's view fields to views found by id, routes the confirm and
 * back clicks to its onViewClicked, and undoes all of it in unbind. The required-view helpers make
 * a missing or wrongly typed view fail at bind time, with the field name in the message. The two
 * View fields keep the click targets so unbind can remove their listeners.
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

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationActivity target;

  private View view2131297779;

  private View view2131296952;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_input_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_input_real_name_empty, "field 'mTvRealName'", TextView.class);
    target.mTvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_input_id_number_empty, "field 'mTvIdNum'", TextView.class);
    // The confirm view is looked up once and serves as both the mTvConfirm field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131297779 = view;
    // The debouncing listener forwards to onViewClicked, which chooses the action from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view2131296952 = view;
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
    IdentityAuthenticationActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mEtRealName = null;
    target.mEtIdNumber = null;
    target.mTvRealName = null;
    target.mTvIdNum = null;
    target.mTvConfirm = null;

    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
