/*
 * Maps AnswerStatisticsContract.Model to AnswerStatisticsModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;
import com.pelrirel.trioedu.mvp.model.AnswerStatisticsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AnswerStatisticsModule {

    /**
     * Dagger supplies AnswerStatisticsModel wherever AnswerStatisticsContract.Model is injected.
     */
    @Binds
    abstract AnswerStatisticsContract.Model bindAnswerStatisticsModel(AnswerStatisticsModel model);

}
