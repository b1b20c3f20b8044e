/*
 * Dagger component that assembles MyOrderSuccessModule's objects with AppComponent as its
 * dependency and injects them into a MyOrderSuccessActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MyOrderSuccessModule;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MyOrderSuccessModule} 注入到 {@link MyOrderSuccessActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderSuccessModule.class)
public interface MyOrderSuccessComponent {

    void inject(MyOrderSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the MyOrderSuccessContract.View instance; both it and appComponent must be set
         * before build(), which otherwise throws IllegalStateException.
         */
        @BindsInstance
        Builder view(MyOrderSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderSuccessComponent build();
    }
}
