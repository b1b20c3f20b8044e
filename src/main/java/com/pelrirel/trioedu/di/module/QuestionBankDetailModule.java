/*
 * Dagger module that binds QuestionBankDetailContract.Model to QuestionBankDetailModel, so
 * anything injecting the contract receives that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;
import com.pelrirel.trioedu.mvp.model.QuestionBankDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionBankDetailModule {

    @Binds
    abstract QuestionBankDetailContract.Model bindQuestionBankDetailModel(QuestionBankDetailModel model);

}
