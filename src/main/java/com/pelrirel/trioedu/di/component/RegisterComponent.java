/*
 * Builds the Dagger graph for RegisterActivity out of RegisterModule, the bound view and the
 * exposed AppComponent bindings. It is used in the order Builder, build(), inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.RegisterModule;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.pelrirel.trioedu.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link RegisterModule} 注入到 {@link RegisterActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for RegisterModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(RegisterContract.View view);

        /**
         * Attaches the application graph as a dependency.
         */
        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
