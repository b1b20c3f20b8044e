/*
 * Dagger component that builds MyOrderListModule's graph on top of AppComponent and injects it
 * into a MyOrderListFragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.MyOrderListModule;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.pelrirel.trioedu.mvp.ui.fragment.MyOrderListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyOrderListModule} 注入到 {@link MyOrderListFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyOrderListModule.class)
public interface MyOrderListComponent {

    void inject(MyOrderListFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MyOrderListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        MyOrderListComponent build();
    }

}
