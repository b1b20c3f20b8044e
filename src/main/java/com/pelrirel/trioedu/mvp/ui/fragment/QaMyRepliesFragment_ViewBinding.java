/*
 * Binds the reply fragment's five view fields to views found by id in its inflated layout, and
 * clears them again on unbind. The constructor must receive the fragment's root view. unbind may
 * run only once per binding object.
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

public class QaMyRepliesFragment_ViewBinding implements Unbinder {
  private QaMyRepliesFragment target;

  @UiThread
  public QaMyRepliesFragment_ViewBinding(QaMyRepliesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvEmpty'", TextView.class);
    target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaMyRepliesFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is gone.
    target.mRvList = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mRlLayoutEmptyDefault = null;
    target.mSrlList = null;
  }
}
