/*
 * Resolves MockExamActivityContract.Model to MockExamActivityModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.pelrirel.trioedu.mvp.model.MockExamActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and MockExamActivityModel must itself be constructible
 * by Dagger.
 */
@Module
public abstract class MockExamActivityModule {

    /**
     * Dagger supplies MockExamActivityModel wherever MockExamActivityContract.Model is injected.
     */
    @Binds
    abstract MockExamActivityContract.Model bindMockExamActivityModel(MockExamActivityModel model);

}
