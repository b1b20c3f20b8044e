/*
 * Fetches exam data for an activity screen: a list from getSubjectAcquisition, and a list of
 * subjects for a given id. Each call looks up ApiSerivce from the repository manager and returns
 * its Observable as it is.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExamListModel extends BaseModel implements ExamListContract.Model {

    @Inject
    public ExamListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<ExamListBean>>> getSubjectAcquisition() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getSubjectAcquisition();
    }

    /**
     * The String id is forwarded as-is; no check is made here for an empty or null id.
     */
    @Override
    public Observable<BaseBean<List<SubjectBean>>> getSubject(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getSubject(id);
    }
}
