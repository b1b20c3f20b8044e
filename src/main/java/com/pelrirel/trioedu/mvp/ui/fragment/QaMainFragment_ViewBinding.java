/*
 * Binds QaMainFragment's eight view fields from the inflated layout and sends clicks on the search
 * text and the edit icon to onViewClicked. Each listener is a DebouncingOnClickListener, so a
 * burst of quick taps reaches onViewClicked only once. The two clickable views are also kept in
 * their own fields, so unbind can detach their listeners after setting the fragment's fields to
 * null. A second unbind throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

public class QaMainFragment_ViewBinding implements Unbinder {
  private QaMainFragment target;

  private View tvSearchAnswerView;

  private View ivQaMyEditView;

  @UiThread
  public QaMainFragment_ViewBinding(final QaMainFragment target, View source) {
    this.target = target;

    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    View view;
    // Unlike the plain fields, the lookup and the cast are done in two steps here because the raw
    // View is also needed for the click listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search_answer, "field 'mTvSearchAnswer' and method 'onViewClicked'");
    target.mTvSearchAnswer = Utils.castView(view, R.id.tv_search_answer, "field 'mTvSearchAnswer'", TextView.class);
    tvSearchAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked chooses its action by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTlQaTab = Utils.findRequiredViewAsType(source, R.id.tl_qa_tab, "field 'mTlQaTab'", EnhanceTabLayout.class);
    target.mVpQaPager = Utils.findRequiredViewAsType(source, R.id.vp_qa_pager, "field 'mVpQaPager'", NoScrollViewPager.class);
    target.mClTitleLayout = Utils.findRequiredViewAsType(source, R.id.qa_include, "field 'mClTitleLayout'", ConstraintLayout.class);
    target.mClQaMain = Utils.findRequiredViewAsType(source, R.id.cl_qa_main, "field 'mClQaMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qa_my_edit, "field 'mIvQaMyEdit' and method 'onViewClicked'");
    target.mIvQaMyEdit = Utils.castView(view, R.id.iv_qa_my_edit, "field 'mIvQaMyEdit'", ImageView.class);
    ivQaMyEditView = view;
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
    QaMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mTvSearchAnswer = null;
    target.mTlQaTab = null;
    target.mVpQaPager = null;
    target.mClTitleLayout = null;
    target.mClQaMain = null;
    target.mIvQaMyEdit = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    tvSearchAnswerView.setOnClickListener(null);
    tvSearchAnswerView = null;
    ivQaMyEditView.setOnClickListener(null);
    ivQaMyEditView = null;
  }
}
