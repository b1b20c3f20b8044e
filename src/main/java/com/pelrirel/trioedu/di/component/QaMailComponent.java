package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaMailModule;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMailFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaMailModule} 注入到 {@link QaMailFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaMailModule.class)
public interface QaMailComponent {

    void inject(QaMailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaMailModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaMailContract.View view);

        Builder appComponent(AppComponent appComponent);

        QaMailComponent build();
    }
}
