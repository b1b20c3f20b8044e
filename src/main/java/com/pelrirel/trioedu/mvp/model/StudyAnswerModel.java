/*
 * Loads question bank data for a FragmentScope component, obtaining ApiSerivce from the repository
 * manager on each call. Both methods return the service's Observable directly, leaving
 * subscription, threading and failures to the caller.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StudyAnswerModel extends BaseModel implements StudyAnswerContract.Model {
    @Inject
    public StudyAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<ItemBankBean>>> getItemBankList() {
        // Takes no arguments and returns the item bank list wrapped in BaseBean.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getItemBankList();
    }

    @Override
    public Observable<BaseBean<List<ChapterBean>>> getTikuUserExerciseList(int categoryId, int type, int pageNumber, int pageSize) {
        // Paging values are not checked here: pageNumber and pageSize reach the service as given,
        // so for example page 2 with size 10 yields whatever the server returns for those numbers.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTikuUserExerciseList(categoryId,type,pageNumber,pageSize);
    }
}
