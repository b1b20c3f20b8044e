/*
 * Declares no network calls. It implements MyOrderSuccessContract.Model and hands the injected
 * repository manager up to BaseModel, scoped to an activity-level component.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class MyOrderSuccessModel extends BaseModel implements MyOrderSuccessContract.Model {

    @Inject
    public MyOrderSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
