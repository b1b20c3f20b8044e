/*
 * Dagger module that binds SearchResultContract.Model to SearchResultModel, so requests for the
 * contract get that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.SearchResultContract;
import com.pelrirel.trioedu.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultModule {

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);

}
