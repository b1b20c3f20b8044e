/*
 * Requests the chapter list for question-bank practice. It passes an id and a type to
 * ApiSerivce.getPracticeList and returns the Observable of ChapterBean lists unchanged for the
 * activity's caller to subscribe to.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExaminationQuestionsBankActivityModel extends BaseModel implements ExaminationQuestionsBankActivityContract.Model {


    @Inject
    public ExaminationQuestionsBankActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both ints are forwarded without checks, and their meaning is left to the service.
     */
    @Override
    public Observable<BaseBean<List<ChapterBean>>> getPracticeList(int id, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getPracticeList(id, type);
    }
}
