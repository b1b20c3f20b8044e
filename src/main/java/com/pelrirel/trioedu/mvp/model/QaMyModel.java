package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;

import javax.inject.Inject;

/**
 * The contract declares no requests; this model only hands the repository manager to BaseModel.
 */
@FragmentScope
public class QaMyModel extends BaseModel implements QaMyContract.Model {
    @Inject
    public QaMyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
