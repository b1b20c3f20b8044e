package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.CouponContract;

import javax.inject.Inject;

/**
 * The contract declares no requests; this model only hands the repository manager to BaseModel.
 */
@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    /**
     * Set by CouponModel_MembersInjector after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
