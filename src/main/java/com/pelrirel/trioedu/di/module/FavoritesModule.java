/*
 * Binds FavoritesContract.Model to FavoritesModel in Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.FavoritesContract;
import com.pelrirel.trioedu.mvp.model.FavoritesModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger creates no instance of this abstract class, and FavoritesModel must be injectable.
 */
@Module
public abstract class FavoritesModule {

    /**
     * Dagger supplies FavoritesModel wherever FavoritesContract.Model is injected.
     */
    @Binds
    abstract FavoritesContract.Model bindFavoritesModel(FavoritesModel model);

}
