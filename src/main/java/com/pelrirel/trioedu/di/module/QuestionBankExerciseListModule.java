/*
 * Dagger module that binds QuestionBankExerciseListContract.Model to
 * QuestionBankExerciseListModel, so any injection of the contract interface receives that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;
import com.pelrirel.trioedu.mvp.model.QuestionBankExerciseListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionBankExerciseListModule {

    @Binds
    abstract QuestionBankExerciseListContract.Model bindQuestionBankExerciseListModel(QuestionBankExerciseListModel model);

}
