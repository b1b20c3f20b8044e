/*
 * Fetches a page of the user's order list and sends order-cancel requests. Each method passes its
 * arguments straight to the ApiSerivce endpoint of the same name and returns that Observable
 * unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * FragmentScope ties one instance to the fragment-level component that injects it.
 */
@FragmentScope
public class MyOrderListModel extends BaseModel implements MyOrderListContract.Model {

    @Inject
    public MyOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<MyOrderListBean>> requestMyOrderList(int page, int size, String orderStatus) {
        // page, size and orderStatus pass through as given, with no range or null check here. The
        // ApiSerivce service is obtained from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).requestMyOrderList(page, size, orderStatus);
    }

    @Override
    public Observable<BaseBean> sendCancelOrder(String orderNum) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).sendCancelOrder(orderNum);
    }
}
