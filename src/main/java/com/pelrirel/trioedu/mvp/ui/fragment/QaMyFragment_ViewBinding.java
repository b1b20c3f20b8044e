/*
 * Binds QaMyFragment's tab bar and pager fields to the views in the given root.
 * findRequiredViewAsType fails when either id is missing or has the wrong type. unbind nulls both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

public class QaMyFragment_ViewBinding implements Unbinder {
  private QaMyFragment target;

  /**
   * Must run before initData, because the tab and pager setup there uses these fields without null
   * checks.
   */
  @UiThread
  public QaMyFragment_ViewBinding(QaMyFragment target, View source) {
    this.target = target;

    target.mTlQaMyTab = Utils.findRequiredViewAsType(source, R.id.tl_qa_my_tab, "field 'mTlQaMyTab'", EnhanceTabLayout.class);
    target.mVpQaMyPager = Utils.findRequiredViewAsType(source, R.id.vp_qa_my_pager, "field 'mVpQaMyPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlQaMyTab = null;
    target.mVpQaMyPager = null;
  }
}
