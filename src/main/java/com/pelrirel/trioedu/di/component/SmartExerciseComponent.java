/*
 * Creates the Dagger graph for SmartExerciseActivity from SmartExerciseModule, the given view and
 * AppComponent's exposed bindings. The graph is built through Builder and then applied with
 * inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.SmartExerciseModule;
import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;
import com.pelrirel.trioedu.mvp.ui.activity.SmartExerciseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link SmartExerciseModule} 注入到 {@link SmartExerciseActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SmartExerciseModule.class)
public interface SmartExerciseComponent {

    void inject(SmartExerciseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for SmartExerciseModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(SmartExerciseContract.View view);

        /**
         * Supplies the parent graph. Only the bindings it exposes can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        SmartExerciseComponent build();
    }
}
