/*
 * Requests the question-bank type list for QuestionsDetailContract.Model from ApiSerivce through
 * the inherited repository manager and returns it unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each QuestionsDetailContract.Model request through ApiSerivce.
 */
@ActivityScope
public class QuestionsDetailModel extends BaseModel implements QuestionsDetailContract.Model {
    /**
     * Receives its manager from QuestionsDetailModel_Factory.
     */
    @Inject
    public QuestionsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method getTypeList maps to ApiSerivce.getTikuTypeList, which takes no
     * arguments, so every call sends the same request.
     */
    @Override
    public Observable<BaseBean<List<ExamListBean>>> getTypeList() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTikuTypeList();
    }
}
