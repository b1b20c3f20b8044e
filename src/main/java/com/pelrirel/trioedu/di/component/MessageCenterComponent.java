/*
 * Dagger component that joins MessageCenterModule to AppComponent and injects the result into a
 * MessageCenterActivity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.MessageCenterModule;
import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;
import com.pelrirel.trioedu.mvp.ui.activity.MessageCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link MessageCenterModule} 注入到 {@link MessageCenterActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the MessageCenterContract.View available to the module's bindings; a null view is
         * rejected.
         */
        @BindsInstance
        Builder view(MessageCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if an input is missing.
         */
        MessageCenterComponent build();
    }
}
