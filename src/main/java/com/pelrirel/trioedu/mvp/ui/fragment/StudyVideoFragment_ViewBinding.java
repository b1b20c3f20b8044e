/*
 * Looks up the fragment's list, refresh layout, list container and empty view in the given root
 * and assigns them to its fields. It also routes clicks on tv_go_class to onViewClicked().
 * unbind() undoes all of this.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyVideoFragment_ViewBinding implements Unbinder {
  private StudyVideoFragment target;

  private View tvGoClassView;

  @UiThread
  public StudyVideoFragment_ViewBinding(final StudyVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type. The quoted field name
    // is used only in that failure's message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.mRlListLayout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'mRlListLayout'", RelativeLayout.class);
    target.mLlStudyEmpty = Utils.findRequiredViewAsType(source, R.id.ll_study_empty, "field 'mLlStudyEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_class, "method 'onViewClicked'");
    tvGoClassView = view;
    // Clicks reach onViewClicked() through a DebouncingOnClickListener rather than directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoFragment target = this.target;
    // target is cleared first, so a second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
    target.mRlListLayout = null;
    target.mLlStudyEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvGoClassView.setOnClickListener(null);
    tvGoClassView = null;
  }
}
