/*
 * Gives the information detail activity a model that carries only the repository manager passed to
 * BaseModel and declares no requests itself.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;

import javax.inject.Inject;

@ActivityScope
public class InformationDetailModel extends BaseModel implements InformationDetailContract.Model {

    @Inject
    public InformationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
