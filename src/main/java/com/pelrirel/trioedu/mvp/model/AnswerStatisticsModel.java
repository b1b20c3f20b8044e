/*
 * Fragment-scoped model whose single request passes a course id to the answerCount endpoint of
 * ApiSerivce and returns the wrapped AnswerStatisticsBean stream.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.AnswerStatisticsBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AnswerStatisticsModel extends BaseModel implements AnswerStatisticsContract.Model {

	@Inject
	public AnswerStatisticsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseBean<AnswerStatisticsBean>> loadData(String courseId) {

		// The Retrofit service is fetched from the repository manager on every call instead of
		// being held in a field.
		return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
				.answerCount(courseId);
	}
}
