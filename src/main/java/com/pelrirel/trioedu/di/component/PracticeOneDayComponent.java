/*
 * Dagger component that joins PracticeOneDayModule to AppComponent and injects the result into a
 * PracticeOneDayActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.PracticeOneDayModule;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.pelrirel.trioedu.mvp.ui.activity.PracticeOneDayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link PracticeOneDayModule} 注入到 {@link PracticeOneDayActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PracticeOneDayModule.class)
public interface PracticeOneDayComponent {
    void inject(PracticeOneDayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the PracticeOneDayContract.View instance into the graph; null fails at once.
         */
        @BindsInstance
        Builder view(PracticeOneDayContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either input is missing.
         */
        PracticeOneDayComponent build();
    }
}
