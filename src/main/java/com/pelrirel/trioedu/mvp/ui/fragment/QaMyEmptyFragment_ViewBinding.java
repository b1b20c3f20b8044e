/*
 * Binds the five views in QaMyEmptyFragment's layout to its fields, and clears them again. The
 * constructor looks up each id under the given root view with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. The fragment uses these fields without null
 * checks, so binding must come first. unbind nulls every field and the target.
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

public class QaMyEmptyFragment_ViewBinding implements Unbinder {
  private QaMyEmptyFragment target;

  @UiThread
  public QaMyEmptyFragment_ViewBinding(QaMyEmptyFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvEmpty'", TextView.class);
    target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaMyEmptyFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mRlLayoutEmptyDefault = null;
    target.mSrlList = null;
  }
}
