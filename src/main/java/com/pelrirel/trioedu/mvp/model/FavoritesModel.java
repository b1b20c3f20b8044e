/*
 * Loads favorites data for an activity screen from ApiSerivce. getBook returns a QuestionTypeBean
 * and getErrorBook returns a list of ErrorBookBean, both keyed by a tiKuId and an id.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ErrorBookBean;
import com.pelrirel.trioedu.bean.QuestionTypeBean;
import com.pelrirel.trioedu.mvp.contract.FavoritesContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FavoritesModel extends BaseModel implements FavoritesContract.Model {

    @Inject
    public FavoritesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<QuestionTypeBean>>> RequestQuestionType(int id) {
        return null;
    }

    /**
     * Forwards the ids in the order tiKuId then id. Swapping them at the call site would still
     * compile, since both are ints.
     */
    @Override
    public Observable<BaseBean<QuestionTypeBean>> getBook(int tiKuId, int id) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getBook(tiKuId, id);
    }

    /**
     * Takes the same arguments as getBook, but the payload is a list rather than a single bean.
     */
    @Override
    public Observable<BaseBean<List<ErrorBookBean>>> getErrorBook(int tiKuId, int id) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getErrorBook(tiKuId, id);
    }

}
