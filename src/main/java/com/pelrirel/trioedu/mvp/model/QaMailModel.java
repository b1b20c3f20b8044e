/*
 * Loads paged Q&A mail entries for a fragment and returns them as a BaseListBean of QaMailBean
 * inside a BaseBean.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.QaMailBean;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class QaMailModel extends BaseModel implements QaMailContract.Model {

    @Inject
    public QaMailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BaseListBean<QaMailBean>>> loadQaReplies(int page, int size) {
        // Although named loadQaReplies to satisfy QaMailContract.Model, like the heat-list model's
        // method, it calls ApiSerivce.loadQaMail and passes page and size unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQaMail(page, size);
    }
}
