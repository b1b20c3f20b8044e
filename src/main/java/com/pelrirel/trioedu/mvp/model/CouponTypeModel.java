/*
 * Supplies the coupon-list request for a fragment-scoped screen. The repository manager passed to
 * the constructor hands out the ApiSerivce Retrofit service, and getCouponList forwards the status
 * filter to it unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CouponTypeModel extends BaseModel implements CouponTypeContract.Model {

    @Inject
    public CouponTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the service's Observable as it is, with no mapping or error handling; the caller
     * subscribes and unwraps the BaseBean.
     */
    @Override
    public Observable<BaseBean<List<CouponItemBean>>> getCouponList(int status) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getCouponList(status);
    }
}
