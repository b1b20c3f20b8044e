/*
 * Declares an activity-scoped component that depends on AppComponent, uses SignModule, and injects
 * SignLibraryActivity.
 */
package com.sysaza.zqsignlibrary.di;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.scope.ActivityScope;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;
import com.sysaza.zqsignlibrary.mvp.contract.SignContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignModule.class)
public interface SignComponent {
    void inject(SignLibraryActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * BindsInstance lets the given view be injected wherever SignContract.View is requested.
         */
        @BindsInstance
        Builder view(SignContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both view and appComponent were set.
         */
        SignComponent build();
    }
}
