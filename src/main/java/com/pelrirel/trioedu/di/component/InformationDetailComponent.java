/*
 * Dagger component that builds InformationDetailModule's graph on top of AppComponent and injects
 * it into a WebViewActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.InformationDetailModule;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link InformationDetailModule} 注入到 {@link WebViewActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationDetailModule.class)
public interface InformationDetailComponent {

    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as InformationDetailContract.View, which is the type the graph sees
         * rather than WebViewActivity; null is refused.
         */
        @BindsInstance
        Builder view(InformationDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        InformationDetailComponent build();
    }
}
