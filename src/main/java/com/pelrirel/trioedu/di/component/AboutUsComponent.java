/*
 * Dagger component that fills the about-us activity's injected fields. It depends on AppComponent
 * for app-wide bindings, installs AboutUsModule, and takes the view through its builder. Because
 * it is activity-scoped, each component instance keeps one copy of each scoped binding.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.AboutUsModule;
import com.pelrirel.trioedu.mvp.contract.AboutUsContract;
import com.pelrirel.trioedu.mvp.ui.activity.AboutUsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link AboutUsModule} 注入到 {@link AboutUsActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutUsModule.class)
public interface AboutUsComponent {

    /**
     * Call after the component is built and before the activity uses its injected fields.
     */
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for AboutUsModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(AboutUsContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call makes a new component with its own scoped instances.
         */
        AboutUsComponent build();
    }
}
