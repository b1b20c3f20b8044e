/*
 * Dagger component that fills the chapter exercises fragment's injected fields. It depends on
 * AppComponent, installs CAChapterExercisesModule, and takes the view through the builder. Under
 * fragment scope, each built component holds one copy of each scoped binding.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.trioedu.di.module.CAChapterExercisesModule;
import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;
import com.pelrirel.trioedu.mvp.ui.fragment.CAChapterExercisesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link CAChapterExercisesModule} 注入到 {@link CAChapterExercisesFragment} 中
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CAChapterExercisesModule.class)
public interface CAChapterExercisesComponent {

    /**
     * Call after build and before the fragment uses any injected field.
     */
    void inject(CAChapterExercisesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for CAChapterExercisesModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(CAChapterExercisesContract.View view);

        /**
         * Supplies the app-wide bindings this component depends on.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component whose scoped instances are not shared with an earlier
         * one.
         */
        CAChapterExercisesComponent build();
    }
}
