/*
 * Butter Knife Unbinder for MyCacheClassActivity. It fills the title views, tab strip, pager and
 * touch-overlay fields from the decor view. It also routes clicks on the back button and the right
 * title button to onViewClicked. Every lookup is required, so a missing id makes construction
 * throw. unbind clears the fields and both listeners and may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.trioedu.R;
import com.pelrirel.view.NoScrollViewPager;

public class MyCacheClassActivity_ViewBinding implements Unbinder {
  private MyCacheClassActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view7f0902b8;

  /**
   * Held only so unbind can remove the right title button's listener.
   */
  private View view7f0905f1;

  @UiThread
  public MyCacheClassActivity_ViewBinding(MyCacheClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCacheClassActivity_ViewBinding(final MyCacheClassActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'mTvCommonRight' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching again, since this
    // view is both a bound field and a click target.
    target.mTvCommonRight = Utils.castView(view, R.id.tv_common_right, "field 'mTvCommonRight'", TextView.class);
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStbCacheTab = Utils.findRequiredViewAsType(source, R.id.stb_cache_tab, "field 'mStbCacheTab'", SlidingTabLayout.class);
    target.mNvpCachePager = Utils.findRequiredViewAsType(source, R.id.nvp_cache_pager, "field 'mNvpCachePager'", NoScrollViewPager.class);
    // Bound as a plain View because only its touch listener is used.
    target.mVTabIntercept = Utils.findRequiredView(source, R.id.v_tab_intercept, "field 'mVTabIntercept'");
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view7f0902b8 = view;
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
    MyCacheClassActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mTvCommonRight = null;
    target.mStbCacheTab = null;
    target.mNvpCachePager = null;
    target.mVTabIntercept = null;

    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
