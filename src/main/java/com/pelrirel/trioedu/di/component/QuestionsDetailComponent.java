/*
 * Assembles the Dagger graph for QuestionsDetailActivity from QuestionsDetailModule, the supplied
 * view and AppComponent's exposed bindings. The graph is built through Builder and then used by
 * inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.QuestionsDetailModule;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QuestionsDetailModule} 注入到 {@link QuestionsDetailActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuestionsDetailModule.class)
public interface QuestionsDetailComponent {

    void inject(QuestionsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QuestionsDetailModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QuestionsDetailContract.View view);

        /**
         * Gives access to the application-level bindings that AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        QuestionsDetailComponent build();
    }
}
