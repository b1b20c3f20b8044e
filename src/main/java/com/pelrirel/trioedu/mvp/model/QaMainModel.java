/*
 * Serves the main Q&A fragment with two requests: recommended labels and a paged search over
 * content. Both fetch the ApiSerivce service from the repository manager and return the endpoint's
 * Observable unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchRecommendBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class QaMainModel extends BaseModel implements QaMainContract.Model {

    @Inject
    public QaMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<SearchRecommendBean>>> loadLabelRecommend() {
        // loadLabelRecommend maps to ApiSerivce.loadQALabelRecommend and returns a plain List
        // rather than a paged BaseListBean.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQALabelRecommend();
    }

    @Override
    public Observable<BaseBean<BaseListBean<SearchResultBean>>> loadSearchResult(int page, int size, String content) {
        // page, size and the search text pass through unchecked, so an empty content string is
        // sent as is.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadSearchResult(page, size, content);
    }
}
