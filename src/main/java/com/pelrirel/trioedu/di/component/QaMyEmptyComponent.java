/*
 * Declares the Dagger component for a QaMyEmptyFragment, combining QaMyEmptyModule with the
 * bindings exposed by AppComponent. Bindings marked @FragmentScope are created once per component
 * instance.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaMyEmptyModule;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyEmptyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaMyEmptyModule} 注入到 {@link QaMyEmptyFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaMyEmptyModule.class)
public interface QaMyEmptyComponent {

    /**
     * Assigns the fragment's injectable members; it needs a component produced by build().
     */
    void inject(QaMyEmptyFragment fragment);

    /**
     * Dagger implements this builder; the chained setters may be called in any order before
     * build().
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaMyEmptyModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaMyEmptyContract.View view);

        /**
         * Gives this component access to the app-level bindings that AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        QaMyEmptyComponent build();
    }
}
