/*
 * Builds the fragment-scoped Dagger graph that fills StudyAnswerFragment from StudyAnswerModule,
 * the bound view and the bindings exposed by AppComponent. Build it through Builder, then inject
 * the fragment.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.StudyAnswerModule;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyAnswerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudyAnswerModule} 注入到 {@link StudyAnswerFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyAnswerModule.class)
public interface StudyAnswerComponent {

    void inject(StudyAnswerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for StudyAnswerModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(StudyAnswerContract.View view);

        /**
         * Links the application graph and its exposed bindings.
         */
        Builder appComponent(AppComponent appComponent);

        StudyAnswerComponent build();
    }
}
