/*
 * Declares a fragment-scoped Dagger component that fills a CouponTypeFragment's injected members
 * from CouponTypeModule and objects exposed by AppComponent. Build it with the view and
 * AppComponent, then call inject with the fragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CouponTypeModule;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponTypeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CouponTypeModule} 注入到 {@link CouponTypeFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponTypeModule.class)
public interface CouponTypeComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CouponTypeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CouponTypeModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CouponTypeContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CouponTypeComponent build();
    }
}
