/*
 * Butter Knife binding for QaHeatFragment. The constructor finds the list, the empty-state image,
 * text and container, and the refresh layout by id in the inflated layout and stores them in the
 * fragment's fields. unbind nulls all five fields again, which keeps the fragment from holding
 * those views after the bindings are cleared.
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

public class QaHeatFragment_ViewBinding implements Unbinder {
  private QaHeatFragment target;

  @UiThread
  public QaHeatFragment_ViewBinding(QaHeatFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvEmpty'", TextView.class);
    target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaHeatFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mRlLayoutEmptyDefault = null;
    target.mSrlList = null;
  }
}
