/*
 * Assembles the Dagger graph for StudyCourseActivity from StudyCourseModule, the bound view and
 * AppComponent's exposed bindings. Builder takes both inputs, build() creates the component, and
 * inject fills the activity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.StudyCourseModule;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudyCourseModule} 注入到 {@link StudyCourseActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyCourseModule.class)
public interface StudyCourseComponent {

    void inject(StudyCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for StudyCourseModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(StudyCourseContract.View view);

        /**
         * Only bindings that AppComponent declares as provision methods are reachable through this
         * dependency.
         */
        Builder appComponent(AppComponent appComponent);

        StudyCourseComponent build();
    }
}
