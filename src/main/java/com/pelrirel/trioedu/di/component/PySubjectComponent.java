/*
 * Declares the Dagger component that supplies a PySubjectActivity with its dependencies, resolving
 * bindings from PySubjectModule and from what AppComponent exposes. Any binding marked
 * @ActivityScope is created once per component instance.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.PySubjectModule;
import com.pelrirel.trioedu.mvp.contract.PySubjectContract;
import com.pelrirel.trioedu.mvp.ui.activity.PySubjectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link PySubjectModule} 注入到 {@link PySubjectActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PySubjectModule.class)
public interface PySubjectComponent {

    /**
     * Fills the activity's injectable members; call it on a component returned by build().
     */
    void inject(PySubjectActivity activity);

    /**
     * Dagger implements this interface; each setter returns the builder, so the calls can be
     * chained in any order.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the view for PySubjectModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(PySubjectContract.View view);

        /**
         * Supplies the parent whose exposed methods provide the app-level bindings.
         */
        Builder appComponent(AppComponent appComponent);

        PySubjectComponent build();
    }
}
