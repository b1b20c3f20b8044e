/*
 * Binds InformationListActivity's title, back icon, tab strip and pager fields to views found by
 * id, and routes back-icon clicks to onViewClicked. Required-view lookups fail at bind time,
 * naming the field, if a view is missing or of the wrong type. unbind clears the fields and
 * removes the back icon's listener through the kept View field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.trioedu.R;

public class InformationListActivity_ViewBinding implements Unbinder {
  private InformationListActivity target;

  private View view2131296952;

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // The back icon is looked up once and serves as both the mIvCommonBack field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
    target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mStlInformationTab = Utils.findRequiredViewAsType(source, R.id.stl_information_tab, "field 'mStlInformationTab'", SlidingTabLayout.class);
    target.mVpInformationPager = Utils.findRequiredViewAsType(source, R.id.vp_information_pager, "field 'mVpInformationPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mStlInformationTab = null;
    target.mVpInformationPager = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
