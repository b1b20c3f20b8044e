/*
 * Fetches the exercise list for QuestionBankExerciseListContract.Model from
 * ApiSerivce.getExerciseList through the manager inherited from BaseModel, returning the
 * Observable unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;
import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each QuestionBankExerciseListContract.Model request through ApiSerivce.
 */
@ActivityScope
public class QuestionBankExerciseListModel extends BaseModel implements QuestionBankExerciseListContract.Model {
    /**
     * QuestionBankExerciseListModel_Factory passes in the manager from its provider.
     */
    @Inject
    public QuestionBankExerciseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * The presenter passes (tikuId, subjectId) under the contract's page/limit names.
     */
    @Override
    public Observable<BaseBean<List<QuestionBankExerciseListBean>>> getExerciseList(int page, int limit) {
        // Both ints go to ApiSerivce in the order received; renaming them here would not change
        // what is sent, since only position matters.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getExerciseList(page, limit);
    }
}
