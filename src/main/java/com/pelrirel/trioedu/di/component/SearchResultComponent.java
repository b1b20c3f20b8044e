/*
 * Builds the Dagger graph that injects SearchResultActivity from SearchResultModule, the bound
 * view and the bindings AppComponent exposes. Builder collects both inputs, then build() returns
 * the component used by inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.SearchResultModule;
import com.pelrirel.trioedu.mvp.contract.SearchResultContract;
import com.pelrirel.trioedu.mvp.ui.activity.SearchResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link SearchResultModule} 注入到 {@link SearchResultActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchResultModule.class)
public interface SearchResultComponent {

    void inject(SearchResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for SearchResultModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(SearchResultContract.View view);

        /**
         * Makes AppComponent's exposed bindings available to this activity-scoped graph.
         */
        Builder appComponent(AppComponent appComponent);

        SearchResultComponent build();
    }
}
