/*
 * Drives an order detail screen through three model requests, each composed with
 * RxUtils.applySchedulersWithLoading(mRootView). requestOrderDetail loads the order,
 * sendRequestYuOrder submits it with a pay type and coupon ids, and getCourseUse checks whether
 * coupons exist for a commodity. BaseBean.isOk decides success, and on failure msg is passed to
 * the view.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 订单详情Presenter
 */
@ActivityScope
public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.Model, MyOrderDetailContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrderDetailPresenter(MyOrderDetailContract.Model model, MyOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable from subscribe is not kept, so this class cannot cancel the request, and the
     * annotation silences the lint warning about the ignored result.
     */
    @SuppressLint("CheckResult")
    public void requestOrderDetail(String commodityId, String orderId) {
        // A thrown error here is only logged through LogUtils.e, and no view callback runs for it,
        // unlike in the other two requests.
        mModel.requestOrderDetail(commodityId, orderId).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean<MyOrderDetailBean>>() {
            @Override
            public void accept(BaseBean<MyOrderDetailBean> order) throws Exception {
                if (order.isOk()) {
                    mRootView.requestOrderDetailSuccess(order.data);
                } else {
                    mRootView.requestOrderDetailFailed(order.msg);
                }
            }
        }, throwable -> LogUtils.e("requestOrderDetail===" + throwable.toString()));
    }


    //预约订单
    @SuppressLint("CheckResult")
    public void sendRequestYuOrder(int orderId, String payType, String couponIds) {
        // isOk sends the data to the success callback and anything else sends msg to the failure
        // callback. Thrown errors are logged and their message also goes to the failure callback.
        mModel.sendRequestYuOrder(orderId, payType, couponIds).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(bean -> {
            if (bean.isOk()) {
                mRootView.sendRequestYuOrderSuccess(bean.data);
            } else {
                mRootView.sendRequestYuOrderFailed(bean.msg);
            }
        }, throwable -> {
            LogUtils.e("requestOrderDetail===" + throwable.toString());
            // throwable.getMessage() can return null, so sendRequestYuOrderFailed may receive null
            // instead of text.
            mRootView.sendRequestYuOrderFailed(throwable.getMessage());
        });
    }

    //查询可用优惠券
    @SuppressLint("CheckResult")
    public void getCourseUse(String commodityId) {
        // Every outcome ends in exactly one showCouponOrNot call, and true is sent only when isOk
        // holds and the list has at least one entry.
        mModel.getCourseUse(commodityId).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(baseBean -> {
            if (baseBean.isOk()) {
                List<CouponItemBean> couponItemBeans = baseBean.data;
                // A null list and an empty list are treated the same. For example, two coupons
                // give true, while an empty list gives false.
                if (couponItemBeans == null || couponItemBeans.isEmpty()) {
                    mRootView.showCouponOrNot(false);
                } else {
                    mRootView.showCouponOrNot(true);
                }
            } else {
                mRootView.showCouponOrNot(false);
            }
        }, e -> {
            // Errors are mapped to false without being logged.
            mRootView.showCouponOrNot(false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so later callbacks must not use mAppManager.
        this.mAppManager = null;
    }
}
