/*
 * Wires the downloading-classes fragment, injecting both a presenter and an image loader. The
 * Builder receives the fragment's view and the shared AppComponent, and initialize connects the
 * providers: repository manager to model, then model, view and app manager to presenter.
 * DoubleCheck keeps one model and one presenter per component, while the image loader and both
 * managers are fetched from AppComponent whenever they are requested. The AppComponent field
 * exists so inject can fetch the image loader. Callers build the component once and then call
 * inject.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;
import com.pelrirel.trioedu.mvp.model.ClassDownloadingModel;
import com.pelrirel.trioedu.mvp.model.ClassDownloadingModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadingPresenter;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadingPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadingFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassDownloadingComponent implements ClassDownloadingComponent {
    /**
     * Hands back the single view given to the builder on every get.
     */
    private Provider<ClassDownloadingContract.View> viewProvider;

    /**
     * Memoized model provider, so one ClassDownloadingModel serves the whole component.
     */
    private Provider<ClassDownloadingModel> classDownloadingModelProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized, so every fragment injected by this component gets the same presenter.
     */
    private Provider<ClassDownloadingPresenter> classDownloadingPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Saved so inject can request the image loader from AppComponent.
     */
    private AppComponent appComponent;

    /**
     * Only Builder.build calls this constructor, after confirming that neither input is missing.
     */
    private DaggerClassDownloadingComponent(Builder builder) {
        initialize(builder);
    }

    public static ClassDownloadingComponent.Builder builder() {
        return new Builder();
    }


    /**
     * A provider must be assigned before the factory that takes it is created; swapping these
     * steps would give that factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.classDownloadingModelProvider =
                DoubleCheck.provider(ClassDownloadingModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast stops the compiler from checking the model provider's element type
        // against the factory's parameter.
        this.classDownloadingPresenterProvider =
                DoubleCheck.provider(
                        ClassDownloadingPresenter_Factory.create(
                                (Provider) classDownloadingModelProvider, viewProvider, appManagerProvider));
        // inject uses this field, and build has already guaranteed that it is non-null.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ClassDownloadingFragment classDownloadingFragment) {
        injectClassDownloadingFragment(classDownloadingFragment);
    }

    /**
     * The presenter goes in before the image loader, so the fragment keeps its presenter even if
     * the image-loader lookup throws.
     */
    private ClassDownloadingFragment injectClassDownloadingFragment(
            ClassDownloadingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, classDownloadingPresenterProvider.get());
        // The image loader is not cached here; each injection asks AppComponent again and rejects
        // null with NullPointerException.
        ClassDownloadingFragment_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Null arguments to the setters throw NullPointerException, and calling a setter again
     * replaces the earlier value.
     */
    private static final class Builder implements ClassDownloadingComponent.Builder {
        private ClassDownloadingContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerClassDownloadingComponent.Builder view(ClassDownloadingContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerClassDownloadingComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClassDownloadingComponent build() {
            // The AppComponent check comes first, so an empty builder's error names AppComponent
            // before the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ClassDownloadingContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassDownloadingComponent(this);
        }
    }

    /**
     * Fetches the app manager from AppComponent on every get, never caching, and throws
     * NullPointerException on a null result.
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
     * Fetches the repository manager from AppComponent on every get and rejects a null result with
     * NullPointerException.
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
