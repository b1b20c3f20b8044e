/*
 * Creates the fragment-scoped Dagger graph that injects StudyVideoFragment from StudyVideoModule,
 * its view and the bindings AppComponent exposes. Build it via Builder, then inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.StudyVideoModule;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyVideoFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudyVideoModule} 注入到 {@link StudyVideoFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyVideoModule.class)
public interface StudyVideoComponent {

    void inject(StudyVideoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for StudyVideoModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(StudyVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyVideoComponent build();
    }
}
