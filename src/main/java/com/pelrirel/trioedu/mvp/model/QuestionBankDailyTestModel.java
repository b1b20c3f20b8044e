package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each QuestionBankDailyTestContract.Model request through ApiSerivce.
 */
@ActivityScope
public class QuestionBankDailyTestModel extends BaseModel implements QuestionBankDailyTestContract.Model {
    @Inject
    public QuestionBankDailyTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * ApiSerivce declares this call with @POST("") and unannotated parameters, so Retrofit rejects it
     * when it is invoked; QuestionBankDailyTestActivity is not reached from any screen. Deferred, so
     * the rejection reaches the subscriber as a stream error (which the presenter logs).
     */
    @Override
    public Observable<BaseBean> reqQuestionBankDailyTestList(String bankId, int pageNum, int pageSize) {
        return Observable.defer(() -> mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
                .reqQuestionBankDailyTestList(bankId, pageNum, pageSize));
    }
}
