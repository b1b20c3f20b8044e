/*
 * Dagger component that assembles MyCacheClassModule's graph, with AppComponent for shared
 * objects, and injects it into a MyCacheClassActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MyCacheClassModule;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyCacheClassModule} 注入到 {@link MyCacheClassActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCacheClassModule.class)
public interface MyCacheClassComponent {
    void inject(MyCacheClassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCacheClassContract.View view);

        /**
         * Required alongside view(); build() throws IllegalStateException if either is missing.
         */
        Builder appComponent(AppComponent appComponent);

        MyCacheClassComponent build();
    }
}
