/*
 * Dagger component that builds MainInformationModule's graph on top of AppComponent and injects it
 * into a MainInformationFragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.MainInformationModule;
import com.pelrirel.trioedu.mvp.contract.MainInformationContract;
import com.pelrirel.trioedu.mvp.ui.fragment.MainInformationFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MainInformationModule} 注入到 {@link MainInformationFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainInformationModule.class)
public interface MainInformationComponent {

    void inject(MainInformationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the MainInformationContract.View instance; both it and appComponent must be set
         * before build(), which otherwise throws IllegalStateException.
         */
        @BindsInstance
        Builder view(MainInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainInformationComponent build();
    }
}
