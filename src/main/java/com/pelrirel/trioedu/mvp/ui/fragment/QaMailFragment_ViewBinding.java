/*
 * Binds QaMailFragment's nine view fields to the views with matching ids in the inflated layout,
 * and releases them again. The constructor looks up each id in source and casts it.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and its message
 * names the field. unbind sets every field and the target reference to null, so the fragment's
 * view fields must not be used after it, and a second call throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QaMailFragment_ViewBinding implements Unbinder {
  private QaMailFragment target;

  @UiThread
  public QaMailFragment_ViewBinding(QaMailFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops binding and leaves the later
    // fields unset.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvEmpty'", TextView.class);
    target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.mRlListLayout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'mRlListLayout'", RelativeLayout.class);
    target.mIvInConstruction = Utils.findRequiredViewAsType(source, R.id.iv_in_construction, "field 'mIvInConstruction'", ImageView.class);
    target.mTvInConstruction = Utils.findRequiredViewAsType(source, R.id.tv_in_construction, "field 'mTvInConstruction'", TextView.class);
    target.mTvGoClass = Utils.findRequiredViewAsType(source, R.id.tv_go_class, "field 'mTvGoClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaMailFragment target = this.target;
    // Clearing target before the fields means a repeated unbind fails at once instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mRlLayoutEmptyDefault = null;
    target.mSrlList = null;
    target.mRlListLayout = null;
    target.mIvInConstruction = null;
    target.mTvInConstruction = null;
    target.mTvGoClass = null;
  }
}
