/*
 * Binds six view fields of an ExaminationQuestionsBankActivity to layout widgets by id and sends
 * back-arrow clicks to onViewClicked along with the clicked view. unbind nulls those fields and
 * removes the listener. Every lookup is required, so a layout missing any of these ids makes the
 * constructor throw.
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

public class ExaminationQuestionsBankActivity_ViewBinding implements Unbinder {
  private ExaminationQuestionsBankActivity target;

  private View ivCommonBackView;

  @UiThread
  public ExaminationQuestionsBankActivity_ViewBinding(ExaminationQuestionsBankActivity target) {
    // Lookups start at the decor view so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationQuestionsBankActivity_ViewBinding(final ExaminationQuestionsBankActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_go_class, "field 'tvNoData'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout_chapter, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivInConstruction = Utils.findRequiredViewAsType(source, R.id.iv_in_construction, "field 'ivInConstruction'", ImageView.class);
    View view;
    // This activity has no field for the back arrow, only an @OnClick method, so the view is
    // looked up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    // The view is kept so unbind can remove the listener afterwards.
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id to match
        // iv_common_back.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationQuestionsBankActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCommonTitle = null;
    target.tvNoData = null;
    target.rlNoData = null;
    target.mRefreshLayout = null;
    target.ivInConstruction = null;

    // Dropping the listener releases the anonymous class that captures the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
