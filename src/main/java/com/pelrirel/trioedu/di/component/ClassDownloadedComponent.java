/*
 * Declares a fragment-scoped Dagger component that draws on AppComponent and ClassDownloadedModule
 * to fill a ClassDownloadedFragment's injected members. Callers set the view and AppComponent on
 * Builder, call build(), and then hand the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.ClassDownloadedModule;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadedFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ClassDownloadedModule} 注入到 {@link ClassDownloadedFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassDownloadedModule.class)
public interface ClassDownloadedComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(ClassDownloadedFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for ClassDownloadedModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(ClassDownloadedContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        ClassDownloadedComponent build();
    }
}
