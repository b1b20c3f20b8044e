/*
 * Loads paper lists for a FragmentScope component through ApiSerivce from the repository manager,
 * returning the service's Observable as is.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TikuListBean;
import com.pelrirel.trioedu.mvp.contract.TikuListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TikuListModel extends BaseModel implements TikuListContract.Model {
    @Inject
    public TikuListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TikuListBean>>> loadList(String categoryId, String paperType) {
        // The service method called is paperList, not loadList; both ids are Strings and are
        // passed through without parsing or checks.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).paperList(categoryId,paperType);
    }
}
