/*
 * Fragment-scoped model that looks up coupons for a commodity by passing commodityId straight to
 * ApiSerivce.getCourseUse and returning the Observable of wrapped CouponItemBean lists.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AvailableCouponModel extends BaseModel implements AvailableCouponContract.Model {

	@Inject
	public AvailableCouponModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * commodityId is not checked here; whatever string arrives is handed to the Retrofit service
	 * unchanged.
	 */
	@Override
	public Observable<BaseBean<List<CouponItemBean>>> getCourseUse(String commodityId) {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getCourseUse(commodityId);
	}
}
