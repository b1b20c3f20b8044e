package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.PubQaModule;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.pelrirel.trioedu.mvp.ui.activity.QaPubActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link PubQaModule} 注入到 {@link QaPubActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PubQaModule.class)
public interface PubQaComponent {

    void inject(QaPubActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for PubQaModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(PubQaContract.View view);

        Builder appComponent(AppComponent appComponent);

        PubQaComponent build();
    }
}
