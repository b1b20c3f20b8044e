/*
 * Backs question posting with three requests: the user's Q&A status, the list of available tags,
 * and the upload of a question built from multipart parts. Each one fetches the ApiSerivce service
 * from the repository manager and returns the endpoint's Observable as is.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.bean.QaUserStatusBean;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PubQaModel extends BaseModel implements PubQaContract.Model {

    @Inject
    public PubQaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<QaUserStatusBean>> loadQaUserStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQaUserStatus();
    }

    @Override
    public Observable<BaseBean<List<QaTagBean>>> loadQaTag() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadQaTag();
    }

    @Override
    public Observable<BaseBean<QaPubBean>> uploadQaImage(List<MultipartBody.Part> param) {
        // uploadQaImage calls ApiSerivce.uploadQa, not a method of the same name. The whole parts
        // list goes in that single call, and the result wraps a QaPubBean.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).uploadQa(param);
    }
}
