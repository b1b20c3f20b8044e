/*
 * Loads one page of the user's question-and-answer entries by passing page, limit and key straight
 * to ApiSerivce.loadMyReplies; QaMyRepliesModel makes the same call, and only the key its callers
 * pass differs between the two.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each QaMyEmptyContract.Model request through ApiSerivce.
 */
@FragmentScope
public class QaMyEmptyModel extends BaseModel implements QaMyEmptyContract.Model {
    /**
     * Given its repository manager by QaMyEmptyModel_Factory.
     */
    @Inject
    public QaMyEmptyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * key is the replyMark: "0" for questions not yet answered.
     */
    @Override
    public Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(int page, int limit, String key) {
        // Calls loadMyReplies even though this method is named loadQaReplies; page and limit go
        // through unchanged and unchecked.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadMyReplies(page, limit, key);
    }
}
