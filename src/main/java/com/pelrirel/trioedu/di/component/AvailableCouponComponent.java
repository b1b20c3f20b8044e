/*
 * Dagger component that fills the available coupon fragment's injected fields. It depends on
 * AppComponent, installs AvailableCouponModule, and takes the view through the builder. Fragment
 * scope means one copy of each scoped binding per built component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.AvailableCouponModule;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.pelrirel.trioedu.mvp.ui.fragment.AvailableCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link AvailableCouponModule} 注入到 {@link AvailableCouponFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AvailableCouponModule.class)
public interface AvailableCouponComponent {

    /**
     * Call after build and before the fragment reads any injected field.
     */
    void inject(AvailableCouponFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for AvailableCouponModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(AvailableCouponContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a new component, so scoped objects from earlier builds are not reused.
         */
        AvailableCouponComponent build();
    }
}
