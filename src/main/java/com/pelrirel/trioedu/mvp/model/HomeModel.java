/*
 * Holds only the repository manager for a fragment-scoped home screen and adds no requests of its
 * own beyond what BaseModel provides.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.HomeContract;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
