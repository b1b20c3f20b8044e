/*
 * Builds the Dagger graph that fills UpGradeActivity from UpGradeModule, the bound view and
 * AppComponent's exposed bindings. Callers set both builder inputs, build, and inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.UpGradeModule;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.mvp.ui.activity.UpGradeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link UpGradeModule} 注入到 {@link UpGradeActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpGradeModule.class)
public interface UpGradeComponent {

    void inject(UpGradeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for UpGradeModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(UpGradeContract.View view);

        /**
         * Only bindings exposed by AppComponent can be injected through this dependency.
         */
        Builder appComponent(AppComponent appComponent);

        UpGradeComponent build();
    }
}
