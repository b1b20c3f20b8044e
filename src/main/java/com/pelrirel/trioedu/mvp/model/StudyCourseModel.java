/*
 * Implements StudyCourseContract.Model without adding any requests; the injected repository
 * manager is passed straight to BaseModel, and the class is bound to ActivityScope.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;

import javax.inject.Inject;

@ActivityScope
public class StudyCourseModel extends BaseModel implements StudyCourseContract.Model {

    @Inject
    public StudyCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
