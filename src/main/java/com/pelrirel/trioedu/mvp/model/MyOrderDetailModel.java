/*
 * Forwards the three order-detail requests of MyOrderDetailContract.Model to ApiSerivce through
 * the inherited repository manager and returns each Observable unchanged; because values are
 * matched only by position, argument order is the one rule callers must keep.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.AdvanceOrderBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each MyOrderDetailContract.Model request through ApiSerivce.
 */
@ActivityScope
public class MyOrderDetailModel extends BaseModel implements MyOrderDetailContract.Model {
    /**
     * Built by MyOrderDetailModel_Factory with the manager its provider returns, which the request
     * methods then read as mRepositoryManager.
     */
    @Inject
    public MyOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * MyOrderDetailPresenter passes the values in ApiSerivce order (orderId, payType, couponIds and
     * commodityId, orderId), whatever the contract calls them, so they are handed on by position.
     */
    @Override
    public Observable<BaseBean<AdvanceOrderBean>> sendRequestYuOrder(int type, String couponId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).sendRequestYuOrder(type, couponId, orderId);
    }

    @Override
    public Observable<BaseBean<MyOrderDetailBean>> requestOrderDetail(String orderId, String type) {
        // orderId and type go to ApiSerivce in the same order; type is a String here, not the int
        // that sendRequestYuOrder takes.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).requestOrderDetail(orderId, type);
    }

    @Override
    public Observable<BaseBean<List<CouponItemBean>>> getCourseUse(String courseId) {
        // Only courseId is sent; the call takes no paging arguments.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getCourseUse(courseId);
    }
}
