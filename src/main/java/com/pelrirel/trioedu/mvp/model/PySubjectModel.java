/*
 * Loads the list of examination papers for one item bank and subject, filtered by a type string,
 * through the matching ApiSerivce endpoint, with one instance per activity-scoped component.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PySubjectBean;
import com.pelrirel.trioedu.mvp.contract.PySubjectContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PySubjectModel extends BaseModel implements PySubjectContract.Model {

    @Inject
    public PySubjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<PySubjectBean>>> getExaminationPaperList(int itemBankId, int subjectId, String type) {
        // Arguments pass through untouched in item-bank, subject, type order, and a null type is
        // handed to the service as is.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getExaminationPaperList(itemBankId,subjectId,type);
    }
}
