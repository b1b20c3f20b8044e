/*
 * Dagger component that fills the answer statistics fragment's injected fields. It depends on
 * AppComponent, installs AnswerStatisticsModule, and receives the view through the builder. Its
 * fragment scope keeps one copy of each scoped binding per built component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.AnswerStatisticsModule;
import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;
import com.pelrirel.trioedu.mvp.ui.fragment.AnswerStatisticsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link AnswerStatisticsModule} 注入到 {@link AnswerStatisticsFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AnswerStatisticsModule.class)
public interface AnswerStatisticsComponent {

    /**
     * Call after build and before the fragment uses its injected fields.
     */
    void inject(AnswerStatisticsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for AnswerStatisticsModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(AnswerStatisticsContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a new component with its own scoped instances, not shared with earlier
         * builds.
         */
        AnswerStatisticsComponent build();
    }
}
