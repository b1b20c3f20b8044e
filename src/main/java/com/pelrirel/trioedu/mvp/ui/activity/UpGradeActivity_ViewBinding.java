/*
 * Binds UpGradeActivity's three view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and a lookup that finds no view or a
 * view of another type throws at bind time.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.widget.upgrade.AnimDownloadProgressButton;

public class UpGradeActivity_ViewBinding implements Unbinder {
  private UpGradeActivity target;

  @UiThread
  public UpGradeActivity_ViewBinding(UpGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpGradeActivity_ViewBinding(UpGradeActivity target, View source) {
    // Kept so unbind knows which activity to clear; null marks the bindings as already released.
    this.target = target;

    target.mTvUpGradeMes = Utils.findRequiredViewAsType(source, R.id.tv_up_grade_mes, "field 'mTvUpGradeMes'", TextView.class);
    target.mPbUpGradeMes = Utils.findRequiredViewAsType(source, R.id.pb_up_grade_loading, "field 'mPbUpGradeMes'", AnimDownloadProgressButton.class);
    target.mRlUpGradeBottom = Utils.findRequiredViewAsType(source, R.id.rl_up_grade_bottom, "field 'mRlUpGradeBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGradeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpGradeMes = null;
    target.mPbUpGradeMes = null;
    target.mRlUpGradeBottom = null;
  }
}
