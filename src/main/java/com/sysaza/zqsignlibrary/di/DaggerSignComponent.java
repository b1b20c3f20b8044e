/*
 * Builds the sign screen's object graph. Builder collects an AppComponent and a SignContract.View,
 * and initialize wires a repository-manager provider into a single cached SignModel provider.
 * inject then fills a SignLibraryActivity with a new SignPresenter and the app's image loader.
 * Both builder inputs must be set before build, or it throws.
 */
package com.sysaza.zqsignlibrary.di;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.IRepositoryManager;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity_MembersInjector;
import com.sysaza.zqsignlibrary.mvp.contract.SignContract;
import com.sysaza.zqsignlibrary.mvp.model.SignModel;
import com.sysaza.zqsignlibrary.mvp.model.SignModel_Factory;
import com.sysaza.zqsignlibrary.mvp.presenter.SignPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerSignComponent implements SignComponent {
    private AppComponent appComponent;

    /**
     * DoubleCheck wraps the factory so the SignModel is created once per component and reused by
     * every presenter this component builds.
     */
    private Provider<SignModel> signModelProvider;

    private SignContract.View view;

    /**
     * Delays the call to appComponent.repositoryManager() until the model is first created.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private DaggerSignComponent(Builder builder) {
        initialize(builder);
    }

    public static SignComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter is made on each call, so each injected activity gets its own presenter while
     * sharing the one model.
     */
    private SignPresenter getSignPresenter() {
        return new SignPresenter(signModelProvider.get(), view);
    }

    /**
     * The repository provider must exist before the model provider, because the model factory is
     * built from it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.signModelProvider =
                DoubleCheck.provider(SignModel_Factory.create(repositoryManagerProvider));
        this.view = builder.view;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(SignLibraryActivity activity) {
        injectSignLibraryActivity(activity);
    }

    private SignLibraryActivity injectSignLibraryActivity(SignLibraryActivity instance) {
        // The presenter is injected first, then the image loader; a null loader from appComponent
        // fails here with the message below rather than later in the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, getSignPresenter());
        SignLibraryActivity_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private static final class Builder implements SignComponent.Builder {
        private AppComponent appComponent;

        private SignContract.View view;

        @Override
        public SignComponent build() {
            // build checks both inputs, so a missing one fails at build time rather than during
            // injection.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SignContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSignComponent(this);
        }

        @Override
        public Builder view(SignContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent into a Provider and checks the returned repository manager for null on
     * every get.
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
