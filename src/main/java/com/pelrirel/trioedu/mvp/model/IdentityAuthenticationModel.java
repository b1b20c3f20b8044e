/*
 * Backs identity authentication for an activity. It loads user info for a class type id and
 * submits a name with an ID card number for verification. Both go through ApiSerivce, with the
 * Observables returned unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IdentityAuthenticationModel extends BaseModel implements IdentityAuthenticationContract.Model {


    @Inject
    public IdentityAuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> loadUserInfo(int classTypeId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getUserInfo(classTypeId);
    }

    /**
     * Returns a raw BaseBean with no typed payload. The ID card string is sent as given, without
     * local validation.
     */
    @Override
    public Observable<BaseBean> getAuthentication(String userName, String userIdCard) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getAuthentication(userName, userIdCard);
    }
}
