/*
 * Builds the fragment-scoped Dagger graph that injects a QuestionsFragment from QuestionsModule,
 * its view and the bindings AppComponent exposes. A component is built through Builder and then
 * passed the fragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.QuestionsModule;
import com.pelrirel.trioedu.mvp.contract.QuestionsContract;
import com.pelrirel.trioedu.mvp.ui.fragment.QuestionsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QuestionsModule} 注入到 {@link QuestionsFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionsModule.class)
public interface QuestionsComponent {

    void inject(QuestionsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QuestionsModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QuestionsContract.View view);

        Builder appComponent(AppComponent appComponent);

        QuestionsComponent build();
    }
}
