package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;

import javax.inject.Inject;

/**
 * The contract declares no requests; this model only hands the repository manager to BaseModel.
 */
@ActivityScope
public class QuestionBankDetailModel extends BaseModel implements QuestionBankDetailContract.Model {
    @Inject
    public QuestionBankDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
