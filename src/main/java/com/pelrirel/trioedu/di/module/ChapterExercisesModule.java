/*
 * Declares the Dagger binding from ChapterExercisesContract.Model to ChapterExercisesModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.pelrirel.trioedu.mvp.model.ChapterExercisesModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this abstract class, and ChapterExercisesModel must be injectable.
 */
@Module
public abstract class ChapterExercisesModule {

    /**
     * Dagger supplies ChapterExercisesModel wherever ChapterExercisesContract.Model is injected.
     */
    @Binds
    abstract ChapterExercisesContract.Model bindChapterExercisesModel(ChapterExercisesModel model);

}
