/*
 * Declares the Dagger binding from CourseCommentContract.Model to CourseCommentModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger creates no instance, and CourseCommentModel needs its own
 * binding.
 */
@Module
public abstract class CourseCommentModule {

    /**
     * Dagger supplies CourseCommentModel wherever CourseCommentContract.Model is injected.
     */
    @Binds
    abstract CourseCommentContract.Model bindCourseCommentModel(CourseCommentModel model);

}
