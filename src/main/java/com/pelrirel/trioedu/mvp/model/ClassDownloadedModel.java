/*
 * Fragment-scoped, injectable model for ClassDownloadedContract that declares no requests and only
 * hands the repository manager to BaseModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;

import javax.inject.Inject;

@FragmentScope
public class ClassDownloadedModel extends BaseModel implements ClassDownloadedContract.Model {

	@Inject
	public ClassDownloadedModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

}
