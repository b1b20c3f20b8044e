/*
 * Serves a fragment's message-centre list and message status updates, each built on the ApiSerivce
 * proxy from the repository manager and returned as an Observable.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MessageCenterListBean;
import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each MailContract.Model request through ApiSerivce.
 */
@FragmentScope
public class MailModel extends BaseModel implements MailContract.Model {
    @Inject
    public MailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<MessageCenterListBean>> requestMessageCenter(int page, int PageSize) {
        // page and PageSize go out unchanged; this model keeps no page counter, so the caller
        // tracks which page comes next.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).requestMessageCenter(page, PageSize);
    }

    @Override
    public Observable<BaseBean> updateMessageStatus(int messageId, int messageContentType, int messageType) {
        // The three ids are forwarded in order; since all are int, swapping two of them would
        // still compile.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).updateMessageStatus(messageId, messageContentType, messageType);
    }
}
