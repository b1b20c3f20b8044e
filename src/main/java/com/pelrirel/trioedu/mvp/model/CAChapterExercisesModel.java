/*
 * Fragment-scoped model whose one request fetches a page of orders through
 * ApiSerivce.requestMyOrderList and returns a wrapped MyOrderListBean.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CAChapterExercisesModel extends BaseModel implements CAChapterExercisesContract.Model {

	@Inject
	public CAChapterExercisesModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * page, pageSize and orderStatus are forwarded in that order with no range or null checks, so
	 * any paging rules are the ones the service applies.
	 */
	@Override
	public Observable<BaseBean<MyOrderListBean>> requestList(int page, int pageSize, String orderStatus) {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.requestMyOrderList(page,pageSize,orderStatus);
	}

}
