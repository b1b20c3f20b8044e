/*
 * Dagger component that combines ExamListModule with the shared AppComponent and injects the
 * resulting objects into an ExamListActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.ExamListModule;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.pelrirel.trioedu.mvp.ui.activity.ExamListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ExamListModule} 注入到 {@link ExamListActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExamListModule.class)
public interface ExamListComponent {
    void inject(ExamListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExamListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not supplied first.
         */
        ExamListComponent build();
    }
}
