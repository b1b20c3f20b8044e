/*
 * Declares the Dagger binding from CourseListContract.Model to CourseListModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.pelrirel.trioedu.mvp.model.CourseListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger creates no instance of this abstract class, and CourseListModel must be injectable.
 */
@Module
public abstract class CourseListModule {

    /**
     * Dagger supplies CourseListModel wherever CourseListContract.Model is injected.
     */
    @Binds
    abstract CourseListContract.Model bindCourseListModel(CourseListModel model);

}
