/*
 * Connects CouponActivity's annotated fields to views in its layout and routes taps on the back
 * icon to onViewClicked. The constructor looks up each required id, casts it to the field's type
 * and assigns it; lookup fails when an id is missing or has the wrong type. unbind reverses this:
 * it clears the fields and the click listener, and it may be called only once per binding.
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

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Holds the back icon so that unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View ivCommonBackView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
    target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // A debouncing listener ignores a second tap that comes right after the first, so one quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvCommonRight = Utils.findRequiredViewAsType(source, R.id.iv_common_right, "field 'mIvCommonRight'", ImageView.class);
    target.mTvCommonRight = Utils.findRequiredViewAsType(source, R.id.tv_common_right, "field 'mTvCommonRight'", TextView.class);
    target.mTlCouponTitleTab = Utils.findRequiredViewAsType(source, R.id.tl_coupon_title_tab, "field 'mTlCouponTitleTab'", EnhanceTabLayout.class);
    target.mVpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'mVpCoupon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mIvCommonRight = null;
    target.mTvCommonRight = null;
    target.mTlCouponTitleTab = null;
    target.mVpCoupon = null;

    // Removes the listener so the view no longer holds the anonymous class, which refers back to
    // this binding's target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
