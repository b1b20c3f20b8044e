/*
 * Declares an activity-scoped Dagger component that fills a CourseListActivity's injected members
 * from CourseListModule and objects exposed by AppComponent. Callers set the view and AppComponent
 * on Builder, call build(), then pass the activity to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.CourseListModule;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.pelrirel.trioedu.mvp.ui.activity.CourseListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseListModule} 注入到 {@link CourseListActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseListModule.class)
public interface CourseListComponent {

    /**
     * Fills the activity's injected members from this component's graph.
     */
    void inject(CourseListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseListModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseListContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseListComponent build();
    }
}
