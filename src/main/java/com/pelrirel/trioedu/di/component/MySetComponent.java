/*
 * Dagger component that builds MySetModule's graph on top of AppComponent and injects it into a
 * MySetActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MySetModule;
import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.pelrirel.trioedu.mvp.ui.activity.MySetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MySetModule} 注入到 {@link MySetActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MySetModule.class)
public interface MySetComponent {

    void inject(MySetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the MySetContract.View available to the graph; a null view is rejected.
         */
        @BindsInstance
        Builder view(MySetContract.View view);

        Builder appComponent(AppComponent appComponent);

        MySetComponent build();
    }
}
