/*
 * Binds AnswerMainFragment's view fields by finding each id in the given root view and casting it
 * to the field's type. It also wires the go-class text to onViewClicked through a debouncing
 * listener. unbind sets every bound field and the click listener to null, and it may run only
 * once; a second call throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerMainFragment_ViewBinding implements Unbinder {
  private AnswerMainFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field is
   * cleared.
   */
  private View viewTvGoClass;

  @UiThread
  public AnswerMainFragment_ViewBinding(final AnswerMainFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is not found or the view has a different
    // type.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    target.mTvInConstruction = Utils.findRequiredViewAsType(source, R.id.tv_in_construction, "field 'mTvInConstruction'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_class, "field 'mTvGoClass' and method 'onViewClicked'");
    target.mTvGoClass = Utils.castView(view, R.id.tv_go_class, "field 'mTvGoClass'", TextView.class);
    viewTvGoClass = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_bank, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_item_bank, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoData = Utils.findRequiredView(source, R.id.ll_noData, "field 'mNoData'");
    target.mAvailableData = Utils.findRequiredViewAsType(source, R.id.fl_available_data, "field 'mAvailableData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mTvInConstruction = null;
    target.mTvGoClass = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoData = null;
    target.mAvailableData = null;

    viewTvGoClass.setOnClickListener(null);
    viewTvGoClass = null;
  }
}
