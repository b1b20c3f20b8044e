/*
 * Connects a StudyCourseActivity's title, tab bar and pager fields to views in its layout and
 * wires the back arrow to onViewClicked. Every lookup is required, so a missing view or one of the
 * wrong type makes the constructor throw. unbind clears the fields and the listener and may run
 * only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.trioedu.R;

public class StudyCourseActivity_ViewBinding implements Unbinder {
  private StudyCourseActivity target;

  private View view7f0900d0;

  @UiThread
  public StudyCourseActivity_ViewBinding(StudyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCourseActivity_ViewBinding(final StudyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mStbStudyTab = Utils.findRequiredViewAsType(source, R.id.stb_study_tab, "field 'mStbStudyTab'", SlidingTabLayout.class);
    target.mVpStudyPager = Utils.findRequiredViewAsType(source, R.id.vp_study_pager, "field 'mVpStudyPager'", ViewPager.class);
    // Only the click is bound here. The back arrow has no field, but its view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mStbStudyTab = null;
    target.mVpStudyPager = null;

    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
