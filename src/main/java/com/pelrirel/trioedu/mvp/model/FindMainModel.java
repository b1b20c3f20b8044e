/*
 * Fetches the main index data for a fragment-scoped screen by calling ApiSerivce.index and
 * returning its Observable unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IndexBean;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FindMainModel extends BaseModel implements FindMainContract.Model {

    @Inject
    public FindMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments; each call repeats the service lookup and returns a new Observable.
     */
    @Override
    public Observable<BaseBean<IndexBean>> index() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).index();
    }
}
