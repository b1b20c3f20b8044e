/*
 * Dagger component that builds MyOrderDetailModule's objects, using AppComponent for shared ones,
 * and injects them into a MyOrderDetailActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MyOrderDetailModule;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyOrderDetailModule} 注入到 {@link MyOrderDetailActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderDetailModule.class)
public interface MyOrderDetailComponent {

    void inject(MyOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The MyOrderDetailContract.View given here becomes injectable in the graph; null is
         * rejected.
         */
        @BindsInstance
        Builder view(MyOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderDetailComponent build();
    }
}
