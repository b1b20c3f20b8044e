/*
 * Activity-scoped, injectable model for AboutUsContract that adds no requests of its own and only
 * passes the repository manager on to BaseModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {

	@Inject
	public AboutUsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

}
