/*
 * Declares a fragment-scoped Dagger component that fills a CourseCatalogLiveFragment's injected
 * members from CourseCatalogLiveModule and objects exposed by AppComponent. Callers give Builder
 * the view and the AppComponent, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCatalogLiveModule;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogLiveFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCatalogLiveModule} 注入到 {@link CourseCatalogLiveFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCatalogLiveModule.class)
public interface CourseCatalogLiveComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCatalogLiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCatalogLiveModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCatalogLiveContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCatalogLiveComponent build();
    }
}
