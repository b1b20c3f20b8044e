/*
 * Model for the coupon-use-rule screen that receives a repository manager through its constructor
 * and Gson and Application through fields set after construction. It drops both field references
 * when destroyed.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;

import javax.inject.Inject;

@FragmentScope
public class CouponUseRuleModel extends BaseModel implements CouponUseRuleContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponUseRuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both fields; any use of them after onDestroy finds
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
