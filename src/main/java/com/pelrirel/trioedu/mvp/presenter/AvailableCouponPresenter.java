/*
 * Presenter that fetches the coupons usable for a commodity id and shows them. getCourseUse runs
 * the model request with the loading schedulers and an ErrorHandleSubscriber tied to the injected
 * error handler, then branches on the response's isOk(). onDestroy clears the injected error
 * handler and app manager after the base cleanup.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AvailableCouponPresenter extends BasePresenter<AvailableCouponContract.Model, AvailableCouponContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AvailableCouponPresenter(AvailableCouponContract.Model model, AvailableCouponContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseUse(String commodityId) {
        mModel.getCourseUse(commodityId).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<CouponItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CouponItemBean>> baseBean) {
                        // An ok response with a null or empty list calls no view method, so the
                        // view keeps whatever it already showed. A not-ok response shows its msg
                        // instead, and stream errors reach only the error handler.
                        if (baseBean.isOk()) {
                            List<CouponItemBean> couponItemBeanList = baseBean.data;
                            if (couponItemBeanList != null && !couponItemBeanList.isEmpty()) {
                                mRootView.showCourseUserList(couponItemBeanList);
                            }
                        } else {
                            mRootView.showMessage(baseBean.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
