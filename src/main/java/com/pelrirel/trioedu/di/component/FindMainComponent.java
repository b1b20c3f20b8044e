/*
 * Dagger component for the FindMainFragment, built from FindMainModule plus the shared
 * AppComponent.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.FindMainModule;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.pelrirel.trioedu.mvp.ui.fragment.FindMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link FindMainModule} 注入到 {@link FindMainFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindMainModule.class)
public interface FindMainComponent {
    void inject(FindMainFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindMainContract.View view);

        /**
         * Supplies the app-wide dependencies; without it build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        FindMainComponent build();
    }
}
