/*
 * Fragment-scoped model that turns each AnswerMainContract request into a call on the ApiSerivce
 * Retrofit service obtained from the repository manager. Each method builds the Observable and
 * returns it without subscribing, so the request runs only once the presenter subscribes.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.bean.RemainingTimeBean;
import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AnswerMainModel extends BaseModel implements AnswerMainContract.Model {

	@Inject
	public AnswerMainModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseBean<List<ItemBankBean>>> getItemBankList() {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.getFirstItemBankList();
	}

	/**
	 * categoryId is passed unchanged to getItemBanktatus, and the same id also keys
	 * getRemainingTime and setStorageTime below.
	 */
	@Override
	public Observable<BaseBean<List<String>>> loadLatestStatus(int categoryId) {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.getItemBanktatus(categoryId);
	}

	@Override
	public Observable<BaseBean<RemainingTimeBean>> getRemainingTime(int categoryId) {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.getRemainingTime(categoryId);
	}

	/**
	 * Returns a raw BaseBean, so callers get only the wrapper's own fields and no typed payload.
	 */
	@Override
	public Observable<BaseBean> setStorageTime(int categoryId) {
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.setStorageTime(categoryId);
	}

}
