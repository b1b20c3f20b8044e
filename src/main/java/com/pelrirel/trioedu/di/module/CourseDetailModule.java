/*
 * Declares the Dagger binding from CourseDetailContract.Model to CourseDetailModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.pelrirel.trioedu.mvp.model.CourseDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and CourseDetailModel must have its own binding.
 */
@Module
public abstract class CourseDetailModule {

    /**
     * Dagger supplies CourseDetailModel wherever CourseDetailContract.Model is injected.
     */
    @Binds
    abstract CourseDetailContract.Model bindCourseDetailModel(CourseDetailModel model);

}
