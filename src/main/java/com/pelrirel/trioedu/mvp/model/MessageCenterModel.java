package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;

import javax.inject.Inject;

/**
 * The contract declares no requests; this model only hands the repository manager to BaseModel.
 */
@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
