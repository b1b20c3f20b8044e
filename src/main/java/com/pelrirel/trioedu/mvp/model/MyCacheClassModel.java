package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;

import javax.inject.Inject;

/**
 * The contract declares no requests; this model only hands the repository manager to BaseModel.
 */
@ActivityScope
public class MyCacheClassModel extends BaseModel implements MyCacheClassContract.Model {
    @Inject
    public MyCacheClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
