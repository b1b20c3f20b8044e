/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model, and no
 * objects are built here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;
import com.pelrirel.trioedu.mvp.model.QuestionBankDailyTestModel;

import dagger.Binds;
import dagger.Module;

/**
 * QuestionBankDailyTestModel must be obtainable from the graph for this binding to compile.
 */
@Module
public abstract class QuestionBankDailyTestModule {

    /**
     * Dagger supplies QuestionBankDailyTestModel wherever QuestionBankDailyTestContract.Model is injected.
     */
    @Binds
    abstract QuestionBankDailyTestContract.Model bindQuestionBankDailyTestModel(QuestionBankDailyTestModel model);

}
