/*
 * Declares the Dagger component that injects a QuestionBankDailyTestActivity, using
 * QuestionBankDailyTestModule and the bindings exposed by AppComponent. @ActivityScope bindings
 * are created once per component instance, so a new component yields new instances of them.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.QuestionBankDailyTestModule;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankDailyTestActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QuestionBankDailyTestModule} 注入到 {@link QuestionBankDailyTestActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuestionBankDailyTestModule.class)
public interface QuestionBankDailyTestComponent {

    /**
     * Fills the activity's injectable members; it requires a component obtained from build().
     */
    void inject(QuestionBankDailyTestActivity activity);

    /**
     * Dagger implements this builder; the setters are chainable and their order does not matter.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QuestionBankDailyTestModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QuestionBankDailyTestContract.View view);

        /**
         * Links in the app-wide component that the screen's dependencies draw on.
         */
        Builder appComponent(AppComponent appComponent);

        QuestionBankDailyTestComponent build();
    }
}
