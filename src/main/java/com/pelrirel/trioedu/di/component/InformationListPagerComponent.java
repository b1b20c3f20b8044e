/*
 * Dagger component that builds InformationListPagerModule's graph, drawing shared objects from
 * AppComponent, and injects it into an InformationListPagerFragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.InformationListPagerModule;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.pelrirel.trioedu.mvp.ui.fragment.InformationListPagerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link InformationListPagerModule} 注入到 {@link InformationListPagerFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = InformationListPagerModule.class)
public interface InformationListPagerComponent {

    void inject(InformationListPagerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InformationListPagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either input is missing.
         */
        InformationListPagerComponent build();
    }
}
