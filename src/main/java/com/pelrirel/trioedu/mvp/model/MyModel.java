/*
 * Turns each MyContract.Model call into the matching ApiSerivce call, fetched through the
 * repository manager inherited from BaseModel, and returns that Observable unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Sends each MyContract.Model request through ApiSerivce.
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    /**
     * MyModel_Factory calls this constructor with the repository manager its provider gives, and
     * the request methods below read it back as mRepositoryManager.
     */
    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> getUserInfo() {
        // Always sends 0 as the single argument, so callers have no way to pass another value.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getUserInfo(0);
    }

    @Override
    public Observable<BaseBean<UploadImageBean>> uploadHeadImage(MultipartBody.Part file) {
        // The multipart part is passed on exactly as given.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).uploadHeadImage(file);
    }

    @Override
    public Observable<BaseBean<String>> loginOut() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loginOut();
    }
}
