/*
 * Declares a fragment-scoped Dagger component that combines AppComponent with
 * ClassDownloadingModule to fill a ClassDownloadingFragment's injected members. Callers give
 * Builder the view and the AppComponent, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.ClassDownloadingModule;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadingFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ClassDownloadingModule} 注入到 {@link ClassDownloadingFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassDownloadingModule.class)
public interface ClassDownloadingComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(ClassDownloadingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for ClassDownloadingModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(ClassDownloadingContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        ClassDownloadingComponent build();
    }
}
