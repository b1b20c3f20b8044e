/*
 * Declares a fragment-scoped Dagger component that fills a CourseCatalogRecordFragment's injected
 * members from CourseCatalogRecordModule and objects exposed by AppComponent. Callers give Builder
 * the view and the AppComponent, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCatalogRecordModule;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCatalogRecordModule} 注入到 {@link CourseCatalogRecordFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCatalogRecordModule.class)
public interface CourseCatalogRecordComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCatalogRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCatalogRecordModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCatalogRecordContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCatalogRecordComponent build();
    }
}
