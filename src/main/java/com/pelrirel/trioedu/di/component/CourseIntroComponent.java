/*
 * Declares a fragment-scoped Dagger component that fills a CourseIntroFragment's injected members
 * from CourseIntroModule and objects exposed by AppComponent. Callers set the view and
 * AppComponent on Builder, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseIntroModule;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseIntroFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseIntroModule} 注入到 {@link CourseIntroFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseIntroModule.class)
public interface CourseIntroComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseIntroFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseIntroModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseIntroContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseIntroComponent build();
    }
}
