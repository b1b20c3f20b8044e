/*
 * Dagger component that builds MainModule's objects, using AppComponent for shared ones, and
 * injects them into a MainActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MainModule;
import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MainModule} 注入到 {@link MainActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The MainContract.View given here becomes injectable in the graph; it must be non-null.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
