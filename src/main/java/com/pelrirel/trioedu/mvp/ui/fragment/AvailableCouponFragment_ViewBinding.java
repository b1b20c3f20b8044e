/*
 * Binds the coupon RecyclerView from a layout into an AvailableCouponFragment, and unbind nulls it
 * and the fragment reference; a second unbind throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class AvailableCouponFragment_ViewBinding implements Unbinder {
    private AvailableCouponFragment target;

    @UiThread
    public AvailableCouponFragment_ViewBinding(AvailableCouponFragment target, View source) {
        this.target = target;

        // Throws if rv_available_coupon is missing or is not a RecyclerView.
        target.mRvAvailableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_available_coupon, "field 'mRvAvailableCoupon'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvailableCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAvailableCoupon = null;
    }
}
