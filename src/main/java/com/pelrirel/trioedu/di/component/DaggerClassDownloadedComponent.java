/*
 * Builds the object graph for the downloaded-classes fragment and injects a presenter and an image
 * loader into it. Its Builder takes the fragment's view and the shared AppComponent, and
 * initialize chains the providers: repository manager into model, then model, view and app manager
 * into presenter. Model and presenter are created once per component, while the image loader and
 * both managers come from AppComponent on each request. The stored AppComponent field lets inject
 * reach the image loader. build must run first, then inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;
import com.pelrirel.trioedu.mvp.model.ClassDownloadedModel;
import com.pelrirel.trioedu.mvp.model.ClassDownloadedModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadedPresenter;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadedPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadedFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadedFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassDownloadedComponent implements ClassDownloadedComponent {
    /**
     * Supplies the builder's view object unchanged on every get.
     */
    private Provider<ClassDownloadedContract.View> viewProvider;

    /**
     * Creates one ClassDownloadedModel on first request and hands it out again afterwards.
     */
    private Provider<ClassDownloadedModel> classDownloadedModelProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * One presenter per component, so repeated injections receive the same instance.
     */
    private Provider<ClassDownloadedPresenter> classDownloadedPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Retained so inject can request the image loader from AppComponent directly.
     */
    private AppComponent appComponent;

    /**
     * Only Builder.build invokes this, once both inputs have passed its null checks.
     */
    private DaggerClassDownloadedComponent(Builder builder) {
        initialize(builder);
    }

    public static ClassDownloadedComponent.Builder builder() {
        return new Builder();
    }


    /**
     * Each provider is passed into a factory made after it, so these assignments must stay in this
     * order or a factory would capture null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.classDownloadedModelProvider =
                DoubleCheck.provider(ClassDownloadedModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast skips generic type checking between the model provider and the
        // factory's parameter.
        this.classDownloadedPresenterProvider =
                DoubleCheck.provider(
                        ClassDownloadedPresenter_Factory.create(
                                (Provider) classDownloadedModelProvider, viewProvider, appManagerProvider));
        // Assigned after the provider chain; inject reads it, and build has already ensured it is
        // non-null.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ClassDownloadedFragment classDownloadedFragment) {
        injectClassDownloadedFragment(classDownloadedFragment);
    }

    /**
     * Injects the presenter before the image loader, so a failed image-loader lookup leaves the
     * fragment with its presenter already set.
     */
    private ClassDownloadedFragment injectClassDownloadedFragment(
            ClassDownloadedFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, classDownloadedPresenterProvider.get());
        // A fresh AppComponent lookup on each injection; a null image loader throws
        // NullPointerException with the message.
        ClassDownloadedFragment_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Setters throw NullPointerException for null arguments, and the latest call wins when one is
     * repeated.
     */
    private static final class Builder implements ClassDownloadedComponent.Builder {
        private ClassDownloadedContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerClassDownloadedComponent.Builder view(ClassDownloadedContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerClassDownloadedComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClassDownloadedComponent build() {
            // AppComponent is checked first, so a builder missing both inputs names AppComponent
            // in the exception.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ClassDownloadedContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassDownloadedComponent(this);
        }
    }

    /**
     * Calls appComponent.appManager() each time get runs, without caching, and throws
     * NullPointerException if it yields null.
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
     * Calls appComponent.repositoryManager() on each get and throws NullPointerException for a
     * null result.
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
