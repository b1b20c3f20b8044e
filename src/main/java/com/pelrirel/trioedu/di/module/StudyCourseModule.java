/*
 * Dagger module that binds StudyCourseContract.Model to StudyCourseModel, so requests for the
 * contract get that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;
import com.pelrirel.trioedu.mvp.model.StudyCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCourseModule {

    @Binds
    abstract StudyCourseContract.Model bindStudyCourseModel(StudyCourseModel model);

}
