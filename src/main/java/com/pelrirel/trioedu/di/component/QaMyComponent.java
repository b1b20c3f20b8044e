package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaMyModule;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaMyModule} 注入到 {@link QaMyFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaMyModule.class)
public interface QaMyComponent {

    void inject(QaMyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaMyModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaMyContract.View view);

        Builder appComponent(AppComponent appComponent);

        QaMyComponent build();
    }
}
