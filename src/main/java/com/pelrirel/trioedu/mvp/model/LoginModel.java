/*
 * Carries the two sign-in requests for the login screen: both use the ApiSerivce proxy from the
 * repository manager and yield a BaseBean<TokenBean> Observable, so the caller can handle either
 * result the same way.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each LoginContract.Model request through ApiSerivce.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<TokenBean>> login(String account, String pwd, int type, String deviceId) {
        // Account, password, type and device id are passed on unchanged and in this order.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).login(account, pwd, type, deviceId);
    }

    @Override
    public Observable<BaseBean<TokenBean>> weChatLogin(String code) {
        // Only the code is sent.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).weChatLogin(code);
    }
}
