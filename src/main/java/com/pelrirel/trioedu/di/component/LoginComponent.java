/*
 * Dagger component that builds LoginModule's objects on top of AppComponent and injects them into
 * a LoginActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.LoginModule;
import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link LoginModule} 注入到 {@link LoginActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class , modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the LoginContract.View instance into the graph; a null view is rejected at once.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
