/*
 * Loads the question-bank list for QuestionsContract.Model from ApiSerivce through the inherited
 * repository manager, returning that Observable unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionsBean;
import com.pelrirel.trioedu.mvp.contract.QuestionsContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each QuestionsContract.Model request through ApiSerivce.
 */
@FragmentScope
public class QuestionsModel extends BaseModel implements QuestionsContract.Model {
    /**
     * QuestionsModel_Factory supplies the manager.
     */
    @Inject
    public QuestionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * loadList maps to ApiSerivce.tikuList; it takes no arguments, so no page or filter is sent.
     */
    @Override
    public Observable<BaseBean<List<QuestionsBean>>> loadList() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).tikuList();
    }
}
