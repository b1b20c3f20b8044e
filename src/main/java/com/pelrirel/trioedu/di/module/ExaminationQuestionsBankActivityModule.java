/*
 * Declares the Dagger binding that resolves ExaminationQuestionsBankActivityContract.Model to
 * ExaminationQuestionsBankActivityModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.pelrirel.trioedu.mvp.model.ExaminationQuestionsBankActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExaminationQuestionsBankActivityModule {

    /**
     * Dagger supplies ExaminationQuestionsBankActivityModel wherever ExaminationQuestionsBankActivityContract.Model is injected.
     */
    @Binds
    abstract ExaminationQuestionsBankActivityContract.Model bindExaminationQuestionsBankActivityModel(ExaminationQuestionsBankActivityModel model);

}
