/*
 * Declares the Dagger component for a QaMyRepliesFragment, resolving bindings from
 * QaMyRepliesModule together with those AppComponent exposes. Anything scoped @FragmentScope is
 * created once for each component instance.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QaMyRepliesModule;
import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyRepliesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaMyRepliesModule} 注入到 {@link QaMyRepliesFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QaMyRepliesModule.class)
public interface QaMyRepliesComponent {

    /**
     * Injects the fragment's members; call it only on a built component.
     */
    void inject(QaMyRepliesFragment fragment);

    /**
     * Dagger implements this builder; each setter returns the builder, so calls can be chained in
     * any order.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaMyRepliesModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaMyRepliesContract.View view);

        /**
         * Provides the parent component that supplies shared app-level dependencies.
         */
        Builder appComponent(AppComponent appComponent);

        QaMyRepliesComponent build();
    }
}
