/*
 * Declares the Dagger binding from CAChapterExercisesContract.Model to CAChapterExercisesModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;
import com.pelrirel.trioedu.mvp.model.CAChapterExercisesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CAChapterExercisesModule {

    /**
     * Dagger supplies CAChapterExercisesModel wherever CAChapterExercisesContract.Model is injected.
     */
    @Binds
    abstract CAChapterExercisesContract.Model bindCAChapterExercisesModel(CAChapterExercisesModel model);

}
