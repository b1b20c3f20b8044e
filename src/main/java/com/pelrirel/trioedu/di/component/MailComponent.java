/*
 * Dagger component that assembles MailModule's graph with AppComponent as its dependency and
 * injects it into a MailFragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.MailModule;
import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.pelrirel.trioedu.mvp.ui.fragment.MailFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MailModule} 注入到 {@link MailFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MailModule.class)
public interface MailComponent {
    void inject(MailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MailContract.View view);

        /**
         * Mandatory: without the app-wide component, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MailComponent build();
    }
}
