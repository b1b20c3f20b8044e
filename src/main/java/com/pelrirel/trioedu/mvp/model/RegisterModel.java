/*
 * Forwards each of the five RegisterContract.Model requests to the ApiSerivce method of the same
 * name. Each method fetches the service from the inherited repository manager and returns its
 * Observable unchanged, so callers must pass values in ApiSerivce order rather than by the names
 * declared here.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each RegisterContract.Model request through ApiSerivce.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    /**
     * Dagger supplies the repository manager through this constructor.
     */
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * The contract names its parameters differently from ApiSerivce, but RegisterPresenter passes
     * the values in ApiSerivce order (e.g. register(phoneNum, verificationCode, codeType, password)),
     * so every call hands them on by position.
     */
    @Override
    public Observable<BaseBean> sendVerfication(String phone, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).sendVerfication(phone, type);
    }

    @Override
    public Observable<BaseBean<String>> updatePwd(String phone, String code, String password, int type) {
        // Four values go on in the order received; the contract's names need not match what
        // ApiSerivce expects in each slot.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).updatePwd(phone, code, password, type);
    }

    @Override
    public Observable<BaseBean<TokenBean>> register(String phone, String password, int type, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).register(phone, password, type, code);
    }

    @Override
    public Observable<BaseBean<TokenBean>> bindingWeChatAndPhone(String phone, String userId) {
        // Two Strings, both passed through; swapping them would still compile yet send each value
        // in the other's slot.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).bindingWeChatAndPhone(phone, userId);
    }

    @Override
    public Observable<BaseBean<TokenBean>> boundWeChatAndRegister(String phone, String openId, int type, String code, String password) {
        // Five values, forwarded by position like the rest, with the int kept third.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).boundWeChatAndRegister(phone, openId, type, code, password);
    }
}
