/*
 * Resolves CourseIntroContract.Model to CourseIntroModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.pelrirel.trioedu.mvp.model.CourseIntroModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger needs no instance, and CourseIntroModel must be injectable.
 */
@Module
public abstract class CourseIntroModule {

    /**
     * Dagger supplies CourseIntroModel wherever CourseIntroContract.Model is injected.
     */
    @Binds
    abstract CourseIntroContract.Model bindCourseIntroModel(CourseIntroModel model);

}
