/*
 * Loads pages of information items for a fragment: each request goes through the ApiSerivce proxy
 * taken from the repository manager, and its Observable comes back unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.InformationListBean;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each InformationListPagerContract.Model request through ApiSerivce.
 */
@FragmentScope
public class InformationListPagerModel extends BaseModel implements InformationListPagerContract.Model {
    @Inject
    public InformationListPagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * The presenter passes the page size (10) as the third value.
     */
    @Override
    public Observable<BaseBean<BaseListBean<InformationListBean>>> messageList(String typeId, int page, int lastId) {
        // typeId, page and lastId are forwarded in this order with no defaults or range checks, so
        // page numbering and an empty typeId are whatever the endpoint accepts.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).messageList(typeId, page, lastId);
    }
}
