/*
 * Loads paged Q&A replies for a fragment and returns them as a BaseListBean of SearchResultBean
 * inside a BaseBean.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class QaHeatModel extends BaseModel implements QaHeatContract.Model {

    @Inject
    public QaHeatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(int page, int size) {
        // page and size are passed straight to ApiSerivce.loadQaReplies. Paging arithmetic, such
        // as moving to the next page, is left to the caller.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQaReplies(page, size);
    }
}
