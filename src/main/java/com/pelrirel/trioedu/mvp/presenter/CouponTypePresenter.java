/*
 * Loads the coupons for one status from the model and hands a non-empty list to the view. The
 * request runs through RxUtils.applySchedulersWithLoading with the view, and its errors go to an
 * ErrorHandleSubscriber built from the injected mErrorHandler. A response that is not OK only
 * shows the server's msg. mErrorHandler and mAppManager are set after construction and cleared in
 * onDestroy, so getCouponList belongs between injection and onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CouponTypePresenter extends BasePresenter<CouponTypeContract.Model, CouponTypeContract.View> {

    /**
     * Field-injected after the constructor returns, so it is still null while the constructor
     * runs; getCouponList reads it when it subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponTypePresenter(CouponTypeContract.Model model, CouponTypeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取不同状态下优惠券
     *
     * @param status
     */
    public void getCouponList(int status) {
        mModel.getCouponList(status)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<CouponItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CouponItemBean>> lBaseBean) {
                        if (lBaseBean.isOk()) {
                            List<CouponItemBean> itemBeanList = lBaseBean.data;
                            // A null list and an empty list are handled alike: they are only
                            // logged, and the view gets no call, so it keeps whatever it showed
                            // before.
                            if (itemBeanList != null&&!itemBeanList.isEmpty()) {
                                mRootView.showCouponList(itemBeanList);
                            } else {
                                LogUtils.e("==============优惠卷数据为空");
                                
                            }
                        } else {
                            // On a failed response the data is ignored and only msg reaches the
                            // view.
                            mRootView.showMessage(lBaseBean.msg);
                        }
                    }
                    
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so a later getCouponList would build its subscriber with
        // a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
