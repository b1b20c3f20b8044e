/*
 * Maps CourseCommentAllContract.Model to CourseCommentAllModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentAllModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and CourseCommentAllModel must be constructible by
 * Dagger.
 */
@Module
public abstract class CourseCommentAllModule {

    /**
     * Dagger supplies CourseCommentAllModel wherever CourseCommentAllContract.Model is injected.
     */
    @Binds
    abstract CourseCommentAllContract.Model bindCourseCommentAllModel(CourseCommentAllModel model);

}
