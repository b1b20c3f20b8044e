/*
 * Dagger module that binds StudyAnswerContract.Model to StudyAnswerModel, so requests for the
 * contract get that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.pelrirel.trioedu.mvp.model.StudyAnswerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyAnswerModule {

    @Binds
    abstract StudyAnswerContract.Model bindStudyAnswerModel(StudyAnswerModel model);

}
