/*
 * Wires ClassDownloadingFragment's fields and click handlers to an inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, stores it and
 * attaches debounced listeners to the three clickable views; all three forward to onViewClicked.
 * unbind reverses this by nulling the fragment's fields and detaching the listeners. It throws on
 * a second call because target is cleared on the first.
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

public class ClassDownloadingFragment_ViewBinding implements Unbinder {
  private ClassDownloadingFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvDownAllSelectView;

  private View tvDownDeleteView;

  private View tvGoClassView;

  @UiThread
  public ClassDownloadingFragment_ViewBinding(final ClassDownloadingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted description naming the field.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_down_all_select, "field 'mTvDownAllSelect' and method 'onViewClicked'");
    target.mTvDownAllSelect = Utils.castView(view, R.id.tv_down_all_select, "field 'mTvDownAllSelect'", TextView.class);
    tvDownAllSelectView = view;
    // The debounced listener ignores a click that arrives too soon after another one before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_delete, "field 'mTvDownDelete' and method 'onViewClicked'");
    target.mTvDownDelete = Utils.castView(view, R.id.tv_down_delete, "field 'mTvDownDelete'", TextView.class);
    tvDownDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClDownBottom = Utils.findRequiredViewAsType(source, R.id.cl_down_bottom, "field 'mClDownBottom'", ConstraintLayout.class);
    target.mLlDownEmpty = Utils.findRequiredViewAsType(source, R.id.ll_down_empty, "field 'mLlDownEmpty'", LinearLayout.class);
    target.mRlListLayout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'mRlListLayout'", RelativeLayout.class);
    // This view has no field in the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_go_class, "method 'onViewClicked'");
    tvGoClassView = view;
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
    // Copies then clears target so a repeated unbind is caught by the check above.
    ClassDownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
    target.mTvDownAllSelect = null;
    target.mTvDownDelete = null;
    target.mClDownBottom = null;
    target.mLlDownEmpty = null;
    target.mRlListLayout = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // fragment.
    tvDownAllSelectView.setOnClickListener(null);
    tvDownAllSelectView = null;
    tvDownDeleteView.setOnClickListener(null);
    tvDownDeleteView = null;
    tvGoClassView.setOnClickListener(null);
    tvGoClassView = null;
  }
}
