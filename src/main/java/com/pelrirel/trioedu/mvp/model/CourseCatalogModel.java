/*
 * Model for a fragment-scoped course catalog screen that adds no calls of its own; it only hands
 * the repository manager to BaseModel and stands in wherever CourseCatalogContract.Model is
 * required.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogModel extends BaseModel implements CourseCatalogContract.Model {

    @Inject
    public CourseCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
