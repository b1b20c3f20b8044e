/*
 * Declares a fragment-scoped Dagger component that fills a CourseCommentFragment's injected
 * members from CourseCommentModule and objects exposed by AppComponent. Callers set the view and
 * AppComponent on Builder, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCommentModule;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCommentModule} 注入到 {@link CourseCommentFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCommentModule.class)
public interface CourseCommentComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCommentModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCommentContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCommentComponent build();
    }
}
