/*
 * Declares an activity-scoped Dagger component that uses objects exposed by AppComponent and
 * bindings from ChapterExercisesModule to fill a ChapterExercisesActivity's injected members. Set
 * the view and AppComponent on Builder, call build(), then pass the activity to inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.ChapterExercisesModule;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.pelrirel.trioedu.mvp.ui.activity.ChapterExercisesActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link ChapterExercisesModule} 注入到 {@link ChapterExercisesActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChapterExercisesModule.class)
public interface ChapterExercisesComponent {

    /**
     * Fills the activity's injected members from this component's graph.
     */
    void inject(ChapterExercisesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for ChapterExercisesModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(ChapterExercisesContract.View view);

        /**
         * Required parent graph, usable here because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either input was never set.
         */
        ChapterExercisesComponent build();
    }
}
