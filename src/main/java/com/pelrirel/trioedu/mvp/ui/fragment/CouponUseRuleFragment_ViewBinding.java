/*
 * Connects CouponUseRuleFragment to its layout. The constructor stores the rule TextView in the
 * fragment, and unbind nulls it again; a second unbind throws.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the field mTvCouponUseRule. A missing id or a wrong view type throws during binding.
 */
public class CouponUseRuleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CouponUseRuleFragment target;

  @UiThread
  public CouponUseRuleFragment_ViewBinding(final CouponUseRuleFragment target, View source) {
    this.target = target;

    // The description string goes into the exception message if the id is missing or the view
    // isn't a TextView.
    target.mTvCouponUseRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_rule, "field 'mTvCouponUseRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUseRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponUseRule = null;
  }
}
