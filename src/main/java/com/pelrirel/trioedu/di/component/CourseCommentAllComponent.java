/*
 * Declares a fragment-scoped Dagger component that fills a CourseCommentAllFragment's injected
 * members from CourseCommentAllModule and objects exposed by AppComponent. Callers set the view
 * and AppComponent on Builder, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCommentAllModule;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentAllFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCommentAllModule} 注入到 {@link CourseCommentAllFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCommentAllModule.class)
public interface CourseCommentAllComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCommentAllFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCommentAllModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCommentAllContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCommentAllComponent build();
    }
}
