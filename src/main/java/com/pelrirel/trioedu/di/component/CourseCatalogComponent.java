/*
 * Declares a fragment-scoped Dagger component that fills a CourseCatalogFragment's injected
 * members from CourseCatalogModule and objects exposed by AppComponent. Callers set the view and
 * AppComponent on Builder, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCatalogModule;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCatalogModule} 注入到 {@link CourseCatalogFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCatalogModule.class)
public interface CourseCatalogComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCatalogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCatalogModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCatalogContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCatalogComponent build();
    }
}
