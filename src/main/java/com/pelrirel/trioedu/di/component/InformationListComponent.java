/*
 * Dagger component that assembles InformationListModule's objects, with AppComponent supplying
 * shared ones, and injects them into an InformationListActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.InformationListModule;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.pelrirel.trioedu.mvp.ui.activity.InformationListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link InformationListModule} 注入到 {@link InformationListActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationListModule.class)
public interface InformationListComponent {

    void inject(InformationListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InformationListContract.View view);

        /**
         * Supplies the app-wide dependencies the module's bindings draw on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent has not been supplied.
         */
        InformationListComponent build();
    }
}
