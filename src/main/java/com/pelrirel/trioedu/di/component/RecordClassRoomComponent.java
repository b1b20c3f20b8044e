/*
 * Provides the Dagger graph that injects RecordClassRoomActivity from RecordClassRoomModule, the
 * given view and what AppComponent exposes. Set both builder inputs, build, then inject the
 * activity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.RecordClassRoomModule;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link RecordClassRoomModule} 注入到 {@link RecordClassRoomActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordClassRoomModule.class)
public interface RecordClassRoomComponent {

    void inject(RecordClassRoomActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for RecordClassRoomModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(RecordClassRoomContract.View view);

        /**
         * Bindings reach this graph from AppComponent only through the provision methods
         * AppComponent declares.
         */
        Builder appComponent(AppComponent appComponent);

        RecordClassRoomComponent build();
    }
}
