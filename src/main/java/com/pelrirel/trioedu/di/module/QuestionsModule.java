/*
 * Dagger module that binds QuestionsContract.Model to QuestionsModel for injection through the
 * contract type.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QuestionsContract;
import com.pelrirel.trioedu.mvp.model.QuestionsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionsModule {

    @Binds
    abstract QuestionsContract.Model bindQuestionsModel(QuestionsModel model);

}
