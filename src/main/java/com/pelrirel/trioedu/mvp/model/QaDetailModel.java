/*
 * Fetches the reply detail of one question by its numeric id, with one instance per
 * activity-scoped component.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaReplyDetailBean;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QaDetailModel extends BaseModel implements QaDetailContract.Model {

    @Inject
    public QaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<QaReplyDetailBean>> loadQaReplyDetail(int questionId) {
        // loadQaReplyDetail calls ApiSerivce.loadQaDetail, a differently named endpoint, and
        // returns its Observable of QaReplyDetailBean without change. questionId is not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQaDetail(questionId);
    }
}
