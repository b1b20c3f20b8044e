/*
 * Butter Knife Unbinder for MockExamActivity. It looks up the activity's views under the decor
 * view, assigns them to the @BindView fields and routes back-button clicks to onViewClicked. Every
 * lookup is required, so an id missing from the layout makes construction throw. The binding must
 * therefore be built after the content view is set. unbind later nulls the fields and detaches the
 * click listener.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MockExamActivity_ViewBinding implements Unbinder {
  private MockExamActivity target;

  /**
   * Kept only so unbind can detach the listener from the back button.
   */
  private View view7f0902b8;

  @UiThread
  public MockExamActivity_ViewBinding(MockExamActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamActivity_ViewBinding(final MockExamActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mock_exam, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_go_class, "field 'tvNoData'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout_mock_exam, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivInConstruction = Utils.findRequiredViewAsType(source, R.id.iv_in_construction, "field 'ivInConstruction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked, so a
    // double tap on back runs finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCommonTitle = null;
    target.tvNoData = null;
    target.rlNoData = null;
    target.mRefreshLayout = null;
    target.ivInConstruction = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
