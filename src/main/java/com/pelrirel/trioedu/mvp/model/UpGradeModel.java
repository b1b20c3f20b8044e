/*
 * Requests upgrade data through ApiSerivce obtained from the repository manager, returning the raw
 * response for the caller to interpret.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class UpGradeModel extends BaseModel implements UpGradeContract.Model {

    @Inject
    public UpGradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> loadUpGradeUrl() {
        // Returns an OkHttp ResponseBody rather than a typed bean, so the caller must read and
        // parse the body itself and close it.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class)
                .loadUpGradeUrl();
    }


}
