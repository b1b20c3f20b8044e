/*
 * Dagger component that builds MockExamActivityModule's objects on top of AppComponent and injects
 * them into a MockExamActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MockExamActivityModule;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.pelrirel.trioedu.mvp.ui.activity.MockExamActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MockExamActivityModule} 注入到 {@link MockExamActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MockExamActivityModule.class)
public interface MockExamActivityComponent {
    void inject(MockExamActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the MockExamActivityContract.View instance into the graph; null fails at once.
         */
        @BindsInstance
        Builder view(MockExamActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        MockExamActivityComponent build();
    }
}
