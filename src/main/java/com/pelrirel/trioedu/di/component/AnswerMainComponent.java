/*
 * Dagger component that fills the answer main fragment's injected fields. It depends on
 * AppComponent for app-wide bindings, installs AnswerMainModule, and takes the view through the
 * builder. With fragment scope, scoped bindings live once per built component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.AnswerMainModule;
import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;
import com.pelrirel.trioedu.mvp.ui.fragment.AnswerMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link AnswerMainModule} 注入到 {@link AnswerMainFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AnswerMainModule.class)
public interface AnswerMainComponent {

    /**
     * Call after build and before the fragment reads any injected field.
     */
    void inject(AnswerMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for AnswerMainModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(AnswerMainContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a fresh component, so scoped objects are not shared with an earlier
         * one.
         */
        AnswerMainComponent build();
    }
}
