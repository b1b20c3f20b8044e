/*
 * Fetches information categories for a fragment through the ApiSerivce proxy and returns the
 * messageClassify Observable as is.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.mvp.contract.MainInformationContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each MainInformationContract.Model request through ApiSerivce.
 */
@FragmentScope
public class MainInformationModel extends BaseModel implements MainInformationContract.Model {
    /**
     * FragmentScope here, whereas InformationListModel makes the same call under ActivityScope.
     */
    @Inject
    public MainInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<InformationCateBean>>> messageClassify() {
        // Takes no arguments; the service is looked up from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).messageClassify();
    }
}
