/*
 * Dagger component that builds IdentityAuthenticationModule's graph, with AppComponent as its
 * dependency, and injects it into an IdentityAuthenticationActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.IdentityAuthenticationModule;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link IdentityAuthenticationModule} 注入到 {@link IdentityAuthenticationActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class , modules = IdentityAuthenticationModule.class)
public interface IdentityAuthenticationComponent {
    void inject(IdentityAuthenticationActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The view is bound as IdentityAuthenticationContract.View so the module's bindings can
         * depend on it; null fails.
         */
        @BindsInstance
        Builder view(IdentityAuthenticationContract.View view);
        Builder appComponent(AppComponent appComponent);
        IdentityAuthenticationComponent build();
    }
}
