/*
 * Binds four views of the inflated layout to FindMainFragment's title, back button, list and
 * refresh fields, and clears them again in unbind. The constructor must run on the inflated root
 * before initData uses those fields.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindMainFragment_ViewBinding implements Unbinder {
  private FindMainFragment target;

  @UiThread
  public FindMainFragment_ViewBinding(FindMainFragment target, View source) {
    this.target = target;

    // Each lookup is by id in source and casts to the given type; findRequiredViewAsType throws if
    // a view is missing, naming the field in the message.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    target.mRvFindList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvFindList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMainFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind fails right away
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mRvFindList = null;
    target.mSrlList = null;
  }
}
