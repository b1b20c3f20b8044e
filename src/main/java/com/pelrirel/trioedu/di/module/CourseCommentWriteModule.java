/*
 * Tells Dagger to satisfy CourseCommentWriteContract.Model with CourseCommentWriteModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentWriteModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this abstract class, but CourseCommentWriteModel must itself be
 * injectable.
 */
@Module
public abstract class CourseCommentWriteModule {

    /**
     * Dagger supplies CourseCommentWriteModel wherever CourseCommentWriteContract.Model is injected.
     */
    @Binds
    abstract CourseCommentWriteContract.Model bindCourseCommentWriteModel(CourseCommentWriteModel model);

}
