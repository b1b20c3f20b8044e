/*
 * Dagger component that fills the change-password activity's injected fields. It depends on
 * AppComponent, installs ChangePasswordModule, and receives the view through the builder. Activity
 * scope keeps one copy of each scoped binding per built component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.ChangePasswordModule;
import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;
import com.pelrirel.trioedu.mvp.ui.activity.ChangePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ChangePasswordModule} 注入到 {@link ChangePasswordActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {

    /**
     * Call after build and before the activity uses its injected fields.
     */
    void inject(ChangePasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for ChangePasswordModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(ChangePasswordContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a fresh component with its own scoped instances.
         */
        ChangePasswordComponent build();
    }
}
