/*
 * Groups the main screen's four requests (user info, version upgrade, message count and notice);
 * each uses the ApiSerivce proxy from the repository manager and returns its Observable with no
 * extra work.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.NoticeBaen;
import com.pelrirel.trioedu.bean.NuReadMessageBaen;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each MainContract.Model request through ApiSerivce.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> getUserInfo() {
        // The argument is fixed at 0, so callers of getUserInfo cannot pass another value.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getUserInfo(0);
    }

    @Override
    public Observable<BaseBean<UpgradeBean>> upgradeVersion() {
        // The platform string is fixed to "android".
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).upgradeVersion("android");
    }

    @Override
    public Observable<BaseBean<NuReadMessageBaen>> nureadMessageCount() {
        // The contract method's name differs from the service method it calls, nuReadMessage,
        // which takes no arguments.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).nuReadMessage();
    }

    @Override
    public Observable<BaseBean<NoticeBaen>> getNotice() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getNotice();
    }
}
