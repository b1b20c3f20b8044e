/*
 * Dagger module that binds StudyVideoContract.Model to StudyVideoModel, so requests for the
 * contract get that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.pelrirel.trioedu.mvp.model.StudyVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyVideoModule {

    @Binds
    abstract StudyVideoContract.Model bindStudyVideoModel(StudyVideoModel model);

}
