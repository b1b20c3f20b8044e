/*
 * Maps ExamListContract.Model to ExamListModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.pelrirel.trioedu.mvp.model.ExamListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and ExamListModel needs a binding of its own.
 */
@Module
public abstract class ExamListModule {

    /**
     * Dagger supplies ExamListModel wherever ExamListContract.Model is injected.
     */
    @Binds
    abstract ExamListContract.Model bindExamListModel(ExamListModel model);

}
