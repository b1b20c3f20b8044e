/*
 * Dagger component that joins FavoritesModule to the shared AppComponent and injects the result
 * into a FavoritesActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.FavoritesModule;
import com.pelrirel.trioedu.mvp.contract.FavoritesContract;
import com.pelrirel.trioedu.mvp.ui.activity.FavoritesActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link FavoritesModule} 注入到 {@link FavoritesActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FavoritesModule.class)
public interface FavoritesComponent {
    void inject(FavoritesActivity activity);

    /**
     * Both view and appComponent must be set before build(), which otherwise throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        /**
         * Passing the view here makes it available to the graph as FavoritesContract.View; null is
         * refused.
         */
        @BindsInstance
        Builder view(FavoritesContract.View view);

        Builder appComponent(AppComponent appComponent);

        FavoritesComponent build();
    }
}
