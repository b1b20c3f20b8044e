/*
 * Builds the fragment-scoped Dagger graph for TikuListFragment from TikuListModule, the bound view
 * and the exposed AppComponent bindings. It is used in the order Builder, build(), inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.TikuListModule;
import com.pelrirel.trioedu.mvp.contract.TikuListContract;
import com.pelrirel.trioedu.mvp.ui.fragment.TikuListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link TikuListModule} 注入到 {@link TikuListFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TikuListModule.class)
public interface TikuListComponent {

    void inject(TikuListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for TikuListModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(TikuListContract.View view);

        /**
         * Attaches the application graph as this component's dependency.
         */
        Builder appComponent(AppComponent appComponent);

        TikuListComponent build();
    }
}
