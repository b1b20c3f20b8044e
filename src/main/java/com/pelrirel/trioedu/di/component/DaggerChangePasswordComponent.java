/*
 * Assembles the objects the change-password screen needs and injects its presenter into the
 * activity. The Builder takes the screen's view plus the shared AppComponent, and initialize
 * derives every provider from those two values. The repository manager flows into the model, then
 * the model, view and app manager flow into the presenter. DoubleCheck keeps one model and one
 * presenter per component, while the two manager providers call through to AppComponent on each
 * request. build must succeed before inject can be called, because the component is only reachable
 * through it.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;
import com.pelrirel.trioedu.mvp.model.ChangePasswordModel;
import com.pelrirel.trioedu.mvp.model.ChangePasswordModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ChangePasswordPresenter;
import com.pelrirel.trioedu.mvp.presenter.ChangePasswordPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.ChangePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
    /**
     * Holds the builder's view; its get always yields that one instance.
     */
    private Provider<ChangePasswordContract.View> viewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * One ChangePasswordModel per component, created lazily on first request and reused
     * afterwards.
     */
    private Provider<ChangePasswordModel> changePasswordModelProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized, so the activity and any later injection through this component share one
     * presenter.
     */
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    /**
     * Only Builder.build calls this, after checking that both inputs are present.
     */
    private DaggerChangePasswordComponent(Builder builder) {

        initialize(builder);
    }

    public static ChangePasswordComponent.Builder builder() {
        return new Builder();
    }


    /**
     * The repository manager provider must exist before the model factory receives it, and the
     * model, view and app manager providers must exist before the presenter factory does.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.changePasswordModelProvider =
                DoubleCheck.provider(ChangePasswordModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Casting to raw Provider skips the compiler's generic check between the model provider
        // and the factory's first parameter.
        this.changePasswordPresenterProvider =
                DoubleCheck.provider(
                        ChangePasswordPresenter_Factory.create(
                                (Provider) changePasswordModelProvider, viewProvider, appManagerProvider));
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        injectChangePasswordActivity(changePasswordActivity);
    }

    /**
     * Fetches the presenter, creating it on the first call only, and stores it in the activity's
     * mPresenter field.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, changePasswordPresenterProvider.get());
        return instance;
    }

    /**
     * Setters refuse null with NullPointerException; calling one twice keeps only the last value.
     */
    private static final class Builder implements ChangePasswordComponent.Builder {
        private ChangePasswordContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerChangePasswordComponent.Builder view(ChangePasswordContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerChangePasswordComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChangePasswordComponent build() {
            // With neither input set, the appComponent check fires first, so the message names
            // AppComponent rather than the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ChangePasswordContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePasswordComponent(this);
        }
    }

    /**
     * Fetches the app manager from AppComponent on every get without caching; a null return throws
     * NullPointerException carrying the message.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the repository manager from AppComponent on every get; a null return is rejected the
     * same way.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
