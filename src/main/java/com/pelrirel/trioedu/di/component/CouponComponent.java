package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.CouponModule;
import com.pelrirel.trioedu.mvp.contract.CouponContract;
import com.pelrirel.trioedu.mvp.ui.activity.CouponActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CouponModule} 注入到 {@link CouponActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {

    void inject(CouponActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CouponModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
