/*
 * Dagger module that binds QuestionsDetailContract.Model to QuestionsDetailModel, so injecting the
 * contract yields that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.pelrirel.trioedu.mvp.model.QuestionsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionsDetailModule {

    @Binds
    abstract QuestionsDetailContract.Model bindQuestionsDetailModel(QuestionsDetailModel model);

}
