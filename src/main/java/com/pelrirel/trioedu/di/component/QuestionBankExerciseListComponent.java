/*
 * Builds the Dagger graph for a QuestionBankExerciseListActivity. It combines
 * QuestionBankExerciseListModule, the view given to Builder and the bindings exposed by
 * AppComponent. The usual order is Builder, then view and appComponent, then build(), then inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.QuestionBankExerciseListModule;
import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankExerciseListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QuestionBankExerciseListModule} 注入到 {@link QuestionBankExerciseListActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuestionBankExerciseListModule.class)
public interface QuestionBankExerciseListComponent {

    void inject(QuestionBankExerciseListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QuestionBankExerciseListModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QuestionBankExerciseListContract.View view);

        /**
         * Links the parent graph whose exposed bindings the module's classes may depend on.
         */
        Builder appComponent(AppComponent appComponent);

        QuestionBankExerciseListComponent build();
    }
}
