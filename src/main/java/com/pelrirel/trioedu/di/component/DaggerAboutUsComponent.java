/*
 * Builds the about-us screen's object graph and hands its activity a presenter. A Builder collects
 * the screen's view and the app-wide AppComponent, and initialize turns them into providers. The
 * repository manager feeds the model, and the model, view and app manager then feed the presenter.
 * Model and presenter are each cached once per component, while the app manager and repository
 * manager are fetched from AppComponent on every request. Callers set both builder inputs, call
 * build, then call inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.AboutUsContract;
import com.pelrirel.trioedu.mvp.model.AboutUsModel;
import com.pelrirel.trioedu.mvp.model.AboutUsModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.AboutUsPresenter;
import com.pelrirel.trioedu.mvp.presenter.AboutUsPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutUsComponent implements AboutUsComponent {
    /**
     * Wraps the single view given to the builder, so every get returns that same object.
     */
    private Provider<AboutUsContract.View> viewProvider;

    private Provider<AboutUsModel> aboutUsModelProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached, so repeated inject calls on this component hand out one shared presenter.
     */
    private Provider<AboutUsPresenter> aboutUsPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected missing
     * inputs.
     */
    private DaggerAboutUsComponent(Builder builder) {

        initialize(builder);
    }

    public static AboutUsComponent.Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each provider is passed into a factory created after it, so a field read
     * before its assignment would give that factory null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.aboutUsModelProvider =
                DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast means the compiler does not check the model provider's element
        // type against the factory's parameter.
        this.aboutUsPresenterProvider =
                DoubleCheck.provider(
                        AboutUsPresenter_Factory.create(
                                (Provider) aboutUsModelProvider, viewProvider, appManagerProvider));
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
        injectAboutUsActivity(aboutUsActivity);
    }

    /**
     * The first get builds the presenter through its factory and later calls return the cached
     * one; the result becomes the activity's mPresenter.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenterProvider.get());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call replaces the earlier
     * value.
     */
    private static final class Builder implements AboutUsComponent.Builder {
        private AboutUsContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerAboutUsComponent.Builder view(AboutUsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerAboutUsComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AboutUsComponent build() {
            // appComponent is checked before view, so a builder missing both reports
            // "com.pelrirel.base.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AboutUsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutUsComponent(this);
        }
    }

    /**
     * Asks AppComponent on each get instead of caching, and throws NullPointerException with the
     * message if it returns null.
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
     * Same pattern for the repository manager: fetched anew per get, with a null result rejected.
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
