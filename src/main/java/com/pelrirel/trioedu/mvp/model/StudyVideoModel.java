/*
 * Reads history lists page by page for a FragmentScope component, using ApiSerivce from the
 * repository manager and returning its Observable untouched.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.HistoryListBean;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StudyVideoModel extends BaseModel implements StudyVideoContract.Model {
    @Inject
    public StudyVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BaseListBean<HistoryListBean>>> history(int page, int pageSize) {
        // page and pageSize go through unchanged; the result nests BaseListBean inside BaseBean,
        // so callers unwrap twice to reach HistoryListBean items.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).history(page,pageSize);
    }
}
