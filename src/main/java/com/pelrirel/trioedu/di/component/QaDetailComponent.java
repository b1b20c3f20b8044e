/*
 * Declares the Dagger component that injects a QaDetailActivity, drawing on QaDetailModule and on
 * bindings exposed by AppComponent. Bindings under @ActivityScope live once per component
 * instance.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.trioedu.di.module.QaDetailModule;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link QaDetailModule} 注入到 {@link QaDetailActivity} 中
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QaDetailModule.class)
public interface QaDetailComponent {

    /**
     * Populates the activity's injectable fields from a component obtained through the builder.
     */
    void inject(QaDetailActivity activity);

    /**
     * Dagger provides the implementation; the setters return the builder, so they can be chained
     * in either order.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the view for QaDetailModule. build() requires this and appComponent.
         */
        @BindsInstance
        Builder view(QaDetailContract.View view);

        /**
         * Supplies the parent component through which app-level dependencies are reached.
         */
        Builder appComponent(AppComponent appComponent);

        QaDetailComponent build();
    }
}
