package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends each InformationListContract.Model request through ApiSerivce.
 */
@ActivityScope
public class InformationListModel extends BaseModel implements InformationListContract.Model {
    @Inject
    public InformationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<InformationCateBean>>> messageClassify() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).messageClassify();
    }
}
