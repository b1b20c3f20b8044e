/*
 * Dagger component that builds MyModule's graph on top of AppComponent and injects it into a
 * MyFragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.MyModule;
import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.pelrirel.trioedu.mvp.ui.fragment.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyModule} 注入到 {@link MyFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {

    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the MyContract.View instance; it must be non-null and set before build().
         */
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
