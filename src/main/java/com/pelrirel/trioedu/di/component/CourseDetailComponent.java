/*
 * Declares an activity-scoped Dagger component that fills a CourseDetailActivity's injected
 * members from CourseDetailModule and objects exposed by AppComponent. Callers set the view and
 * AppComponent on Builder, call build(), then pass the activity to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.CourseDetailModule;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CourseDetailModule} 注入到 {@link CourseDetailActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailModule.class)
public interface CourseDetailComponent {

    /**
     * Fills the activity's injected members from this component's graph.
     */
    void inject(CourseDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CourseDetailModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CourseDetailContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CourseDetailComponent build();
    }
}
