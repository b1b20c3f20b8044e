/*
 * Dagger component that pairs ExaminationQuestionsBankActivityModule with the shared AppComponent
 * to build and inject the question bank activity's objects.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.ExaminationQuestionsBankActivityModule;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.pelrirel.trioedu.mvp.ui.activity.ExaminationQuestionsBankActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ExaminationQuestionsBankActivityModule} 注入到 {@link ExaminationQuestionsBankActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExaminationQuestionsBankActivityModule.class)
public interface ExaminationQuestionsBankActivityComponent {
    void inject(ExaminationQuestionsBankActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets any binding in this graph receive it as
         * ExaminationQuestionsBankActivityContract.View; a null view is rejected.
         */
        @BindsInstance
        Builder view(ExaminationQuestionsBankActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExaminationQuestionsBankActivityComponent build();
    }
}
