/*
 * Declares a fragment-scoped Dagger component that fills a CouponUseRuleFragment's injected
 * members using CouponUseRuleModule and objects exposed by AppComponent. Callers set the view and
 * AppComponent on Builder, call build(), then inject the fragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CouponUseRuleModule;
import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponUseRuleFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CouponUseRuleModule} 注入到 {@link CouponUseRuleFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponUseRuleModule.class)
public interface CouponUseRuleComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(CouponUseRuleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CouponUseRuleModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CouponUseRuleContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either input is missing.
         */
        CouponUseRuleComponent build();
    }
}
