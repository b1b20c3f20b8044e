/*
 * Binds CourseCatalogLiveFragment's two views by id from its inflated layout. The constructor
 * looks up rv_list and srl_list in the source view and stores them on the fragment, and unbind
 * clears both fields. An instance unbinds once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCatalogLiveFragment_ViewBinding implements Unbinder {
  private CourseCatalogLiveFragment target;

  @UiThread
  public CourseCatalogLiveFragment_ViewBinding(CourseCatalogLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or of another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
  }
}
