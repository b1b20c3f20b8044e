/*
 * Sends the user-settings requests: linking a WeChat account by unionId, updating profile fields
 * and uploading a head image as one multipart part. Each method obtains the ApiSerivce service
 * from the repository manager and returns the endpoint's Observable without altering arguments or
 * results.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MySetModel extends BaseModel implements MySetContract.Model {

    @Inject
    public MySetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> bindingWeChatUserByUserId(String unionId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).bindingWeChatUserByUserId(unionId);
    }

    @Override
    public Observable<BaseBean> updateUserInfo(String realName, String identityId, String nickName, String sex) {
        // The four strings are forwarded in the order realName, identityId, nickName, sex, which
        // must match the ApiSerivce signature. Because all four are Strings, a reordered call
        // would still compile.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).updateUserInfo(realName,identityId,nickName,sex);
    }

    @Override
    public Observable<BaseBean<UploadImageBean>> uploadHeadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).uploadHeadImage(file);
    }
}
