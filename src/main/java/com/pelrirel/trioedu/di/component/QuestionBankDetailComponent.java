/*
 * Builds the Dagger graph that fills a QuestionBankDetailActivity from QuestionBankDetailModule,
 * the bound view and what AppComponent exposes. Callers set view and appComponent on Builder, call
 * build(), then pass the activity to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.QuestionBankDetailModule;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QuestionBankDetailModule} 注入到 {@link QuestionBankDetailActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuestionBankDetailModule.class)
public interface QuestionBankDetailComponent {

    void inject(QuestionBankDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QuestionBankDetailModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QuestionBankDetailContract.View view);

        /**
         * Only bindings that AppComponent exposes through its own methods are reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        QuestionBankDetailComponent build();
    }
}
