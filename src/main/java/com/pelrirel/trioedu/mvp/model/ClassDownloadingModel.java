/*
 * Fragment-scoped model for ClassDownloadingContract with no methods of its own; injection gives
 * it a repository manager, which it passes on to BaseModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;

import javax.inject.Inject;

@FragmentScope
public class ClassDownloadingModel extends BaseModel implements ClassDownloadingContract.Model {

	@Inject
	public ClassDownloadingModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

}
