/*
 * Connects a ClassDownloadedFragment to its inflated layout. The constructor looks up each view
 * under the given root, stores it in the fragment, and wires three tap targets to onViewClicked.
 * unbind later reverses all of it. Between the two calls the fragment's view fields are set; after
 * unbind they are null. A binding instance can be unbound at most once.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fields mRvList, mSrlList, mTvDownAllSelect, mTvDownDelete, mClDownBottom, mLlDownEmpty,
 * mRlListLayout; taps on tv_down_all_select, tv_down_delete, tv_go_class go to onViewClicked. A
 * missing id or a wrong view type throws during binding.
 */
public class ClassDownloadedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  private ClassDownloadedFragment target;

  /**
   * These are kept apart from the fragment's fields so unbind can remove the listeners.
   * tv_go_class has no fragment field at all, so this is the only reference to it.
   */
  private View view_tv_down_all_select;
  private View view_tv_down_delete;
  private View view_tv_go_class;

  @UiThread
  public ClassDownloadedFragment_ViewBinding(final ClassDownloadedFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    // One lookup serves both the typed field and the listener. The description string names both
    // uses, so a missing id reports which one failed.
    view = Utils.findRequiredView(source, R.id.tv_down_all_select, "field 'mTvDownAllSelect' and method 'onViewClicked'");
    target.mTvDownAllSelect = Utils.castView(view, R.id.tv_down_all_select, "field 'mTvDownAllSelect'", TextView.class);
    view_tv_down_all_select = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until its re-enable
    // post runs on the main thread, so a fast double tap reaches onViewClicked once. The tapped
    // view is passed on, so one handler serves all three targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_delete, "field 'mTvDownDelete' and method 'onViewClicked'");
    target.mTvDownDelete = Utils.castView(view, R.id.tv_down_delete, "field 'mTvDownDelete'", TextView.class);
    view_tv_down_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClDownBottom = Utils.findRequiredViewAsType(source, R.id.cl_down_bottom, "field 'mClDownBottom'", ConstraintLayout.class);
    target.mLlDownEmpty = Utils.findRequiredViewAsType(source, R.id.ll_down_empty, "field 'mLlDownEmpty'", LinearLayout.class);
    target.mRlListLayout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'mRlListLayout'", RelativeLayout.class);
    // Only a listener is needed here, so the view is found but never cast to a type.
    view = Utils.findRequiredView(source, R.id.tv_go_class, "method 'onViewClicked'");
    view_tv_go_class = view;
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
    ClassDownloadedFragment target = this.target;
    // Without this check a second call would hit a NullPointerException on the already cleared
    // view fields; it throws a clear IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
    target.mTvDownAllSelect = null;
    target.mTvDownDelete = null;
    target.mClDownBottom = null;
    target.mLlDownEmpty = null;
    target.mRlListLayout = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the fragment through it.
    view_tv_down_all_select.setOnClickListener(null);
    view_tv_down_all_select = null;
    view_tv_down_delete.setOnClickListener(null);
    view_tv_down_delete = null;
    view_tv_go_class.setOnClickListener(null);
    view_tv_go_class = null;
  }
}
