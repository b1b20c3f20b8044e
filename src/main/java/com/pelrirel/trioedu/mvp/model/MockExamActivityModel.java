/*
 * Lists chapters for the mock-exam activity: the request goes through the ApiSerivce proxy from
 * the repository manager, and the Observable of ChapterBean lists is returned unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each MockExamActivityContract.Model request through ApiSerivce.
 */
@ActivityScope
public class MockExamActivityModel extends BaseModel implements MockExamActivityContract.Model {
    @Inject
    public MockExamActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * MockExamActivityPresenter passes (categoryId, type), the practice-list query of its twin
     * ExaminationQuestionsBankActivityModel.
     */
    @Override
    public Observable<BaseBean<List<ChapterBean>>> getMockExamList(int page, int limit) {
        // Served by ApiSerivce.getPracticeList; both ints pass through in declared order with no
        // checks, so an empty or out-of-range value is left to the endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getPracticeList(page, limit);
    }
}
