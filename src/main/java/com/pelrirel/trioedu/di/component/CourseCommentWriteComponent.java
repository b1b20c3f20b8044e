/*
 * Declares a fragment-scoped Dagger component that fills a CourseCommentWriteFragment's injected
 * members from CourseCommentWriteModule and objects exposed by AppComponent. Callers give Builder
 * the view and the AppComponent, call build(), then pass the fragment to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CourseCommentWriteModule;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentWriteFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseCommentWriteModule} 注入到 {@link CourseCommentWriteFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCommentWriteModule.class)
public interface CourseCommentWriteComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CourseCommentWriteFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseCommentWriteModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseCommentWriteContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseCommentWriteComponent build();
    }
}
