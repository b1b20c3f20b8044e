/*
 * Requests the daily-practice question list for one item bank and subject. It returns a BaseBean
 * wrapping a List of PracticeOneDayBean, straight from the ApiSerivce call.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PracticeOneDayModel extends BaseModel implements PracticeOneDayContract.Model {

    @Inject
    public PracticeOneDayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<PracticeOneDayBean>>> getPracticeOneDayist(int itemBankId,int subjectId) {
        // Both ids are ints passed unchecked, item bank first and then subject. The name
        // getPracticeOneDayist matches the ApiSerivce method exactly, so renaming one means
        // renaming the other.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getPracticeOneDayist(itemBankId,subjectId);
    }
}
