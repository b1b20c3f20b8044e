/*
 * Finds the fragment's RecyclerView and refresh layout in the inflated view by id and writes them
 * into its fields, then clears those fields again on unbind. findRequiredViewAsType fails at bind
 * time if an id is missing or has the wrong type, so the layout and the field types must match.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponTypeFragment_ViewBinding implements Unbinder {
  private CouponTypeFragment target;

  @UiThread
  public CouponTypeFragment_ViewBinding(CouponTypeFragment target, View source) {
    this.target = target;

    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRvCoupon'", RecyclerView.class);
    target.mSrfCoupon = Utils.findRequiredViewAsType(source, R.id.srf_coupon, "field 'mSrfCoupon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTypeFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets hideLoading's null check notice that the view is gone.
    target.mRvCoupon = null;
    target.mSrfCoupon = null;
  }
}
