/*
 * Dagger component that joins MyOrderModule to AppComponent and injects the result into a
 * MyOrderActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MyOrderModule;
import com.pelrirel.trioedu.mvp.contract.MyOrderContract;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyOrderModule} 注入到 {@link MyOrderActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {

    void inject(MyOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyOrderContract.View view);

        /**
         * Supplies the app-wide dependencies; build() throws IllegalStateException without it or
         * the view.
         */
        Builder appComponent(AppComponent appComponent);

        MyOrderComponent build();
    }
}
