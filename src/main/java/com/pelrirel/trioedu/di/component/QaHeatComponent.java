package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaHeatModule;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaHeatFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaHeatModule} 注入到 {@link QaHeatFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaHeatModule.class)
public interface QaHeatComponent {

    void inject(QaHeatFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaHeatModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaHeatContract.View view);

        Builder appComponent(AppComponent appComponent);

        QaHeatComponent build();
    }
}
