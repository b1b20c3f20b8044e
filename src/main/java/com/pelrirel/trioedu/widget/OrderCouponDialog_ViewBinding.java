/*
 * Connects the coupon dialog's layout to its fields. It looks up the tab bar, the pager and the
 * confirm button, and routes confirm-button clicks to onViewClicked. unbind reverses this: it
 * clears the fields and the click listener so the dialog can be released. Each binding may be
 * unbound only once.
 */
package com.pelrirel.trioedu.widget;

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

public class OrderCouponDialog_ViewBinding implements Unbinder {
    private OrderCouponDialog target;

    private View sureView;

    @UiThread
    public OrderCouponDialog_ViewBinding(final OrderCouponDialog target, View source) {
        this.target = target;

        target.mTlCouponDialogTitleTab = Utils.findRequiredViewAsType(source, R.id.tl_couponDialog_title_tab, "field 'mTlCouponDialogTitleTab'", EnhanceTabLayout.class);
        target.mVpCouponDialog = Utils.findRequiredViewAsType(source, R.id.vp_couponDialog, "field 'mVpCouponDialog'", ViewPager.class);
        // One lookup serves both the button field and its click handler, so the view is cast
        // separately on the next line.
        View view = Utils.findRequiredView(source, R.id.tv_couponDialog_sure, "field 'mTvCouponDialogSure' and method 'onViewClicked'");
        target.mTvCouponDialogSure = Utils.castView(view, R.id.tv_couponDialog_sure, "field 'mTvCouponDialogSure'", TextView.class);
        sureView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so the callback and dismiss do not run twice.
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
        OrderCouponDialog target = this.target;
        // Nulling the target first makes a second call to unbind fail instead of silently clearing
        // things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlCouponDialogTitleTab = null;
        target.mVpCouponDialog = null;
        target.mTvCouponDialogSure = null;

        // Removing the listener drops the button's reference to the dialog through the anonymous
        // click handler.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
