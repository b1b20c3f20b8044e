package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaMainModule;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaMainModule} 注入到 {@link QaMainFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaMainModule.class)
public interface QaMainComponent {

    void inject(QaMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaMainModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        QaMainComponent build();
    }
}
