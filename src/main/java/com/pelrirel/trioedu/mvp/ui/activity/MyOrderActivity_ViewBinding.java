/*
 * Fills MyOrderActivity's title, tab layout and pager fields from its layout, and routes
 * back-button taps to onViewClicked with the tapped view. unbind later undoes both and may run
 * only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

/**
 * Binds the fields tvTitle, tlTablayout, vpViewpager; taps on iv_common_back go to onViewClicked. A
 * missing id or a wrong view type throws during binding.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view_iv_common_back;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.tlTablayout = Utils.findRequiredViewAsType(source, R.id.tl_myorder_tablayout, "field 'tlTablayout'", EnhanceTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_myorder_viewpager, "field 'vpViewpager'", ViewPager.class);
    // The back button gets no field on the activity; only this binding keeps it, so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view_iv_common_back = view;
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
    MyOrderActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlTablayout = null;
    target.vpViewpager = null;

    // The listener keeps the activity through the constructor parameter, so detaching it is what
    // stops taps from calling into an unbound activity.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
  }
}
