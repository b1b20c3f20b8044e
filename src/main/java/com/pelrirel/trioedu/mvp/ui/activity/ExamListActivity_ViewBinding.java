/*
 * Links an ExamListActivity's view fields to the widgets in its layout and sends back-arrow clicks
 * to the activity's onViewClicked. unbind undoes all of this. Every lookup is a required one and
 * throws if its id is missing, so the constructor can only run once the content view holds these
 * ids.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  private View ivCommonBackView;

  @UiThread
  public ExamListActivity_ViewBinding(ExamListActivity target) {
    // Searching from the window's decor view covers the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamListActivity_ViewBinding(final ExamListActivity target, View source) {
    this.target = target;

    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    View view;
    // One lookup serves two purposes: it fills the ivCommonBack field and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the target's fields are nulled.
    ivCommonBackView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvExamCategory = Utils.findRequiredViewAsType(source, R.id.rv_exam_category, "field 'rvExamCategory'", RecyclerView.class);
    target.mNoData = Utils.findRequiredView(source, R.id.ll_noData, "field 'mNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTitle = null;
    target.ivCommonBack = null;
    target.rvExamCategory = null;
    target.mNoData = null;

    // Removing the listener drops the anonymous class, which still captures the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
