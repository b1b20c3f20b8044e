/*
 * Wires the chapter-exercises screen: its activity receives a presenter and an image loader. The
 * Builder gathers the screen's view and the shared AppComponent, and initialize builds the
 * provider chain from repository manager to model to presenter. Model and presenter are cached per
 * component, but the image loader, app manager and repository manager are requested from
 * AppComponent each time they are needed. AppComponent is also stored in a field so inject can
 * reach the image loader. A caller builds the component once, then calls inject with the activity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.pelrirel.trioedu.mvp.model.ChapterExercisesModel;
import com.pelrirel.trioedu.mvp.model.ChapterExercisesModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ChapterExercisesPresenter;
import com.pelrirel.trioedu.mvp.presenter.ChapterExercisesPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.ChapterExercisesActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ChapterExercisesActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChapterExercisesComponent implements ChapterExercisesComponent {
    /**
     * Returns the builder's view on every get.
     */
    private Provider<ChapterExercisesContract.View> viewProvider;

    /**
     * Lazily creates one ChapterExercisesModel per component and reuses it.
     */
    private Provider<ChapterExercisesModel> chapterExercisesModelProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached, so each injection through this component receives the same presenter.
     */
    private Provider<ChapterExercisesPresenter> chapterExercisesPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Kept so inject can ask AppComponent for the image loader, which is not wrapped in a provider
     * here.
     */
    private AppComponent appComponent;

    /**
     * Reachable only from Builder.build, which guarantees both inputs are non-null.
     */
    private DaggerChapterExercisesComponent(Builder builder) {
        initialize(builder);
    }

    public static ChapterExercisesComponent.Builder builder() {
        return new Builder();
    }


    /**
     * Providers are created in dependency order: each one is handed to a factory built after it,
     * so reordering these lines would pass null into a factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.chapterExercisesModelProvider =
                DoubleCheck.provider(ChapterExercisesModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast turns off the compiler's check between the model provider's type
        // and the factory's parameter type.
        this.chapterExercisesPresenterProvider =
                DoubleCheck.provider(
                        ChapterExercisesPresenter_Factory.create(
                                (Provider) chapterExercisesModelProvider, viewProvider, appManagerProvider));
        // inject depends on this field; build's null check guarantees it is set.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ChapterExercisesActivity chapterExercisesActivity) {
        injectChapterExercisesActivity(chapterExercisesActivity);
    }

    /**
     * Sets the presenter first, then the image loader; if the image-loader lookup throws, the
     * activity already holds its presenter.
     */
    private ChapterExercisesActivity injectChapterExercisesActivity(
            ChapterExercisesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, chapterExercisesPresenterProvider.get());
        // The image loader is fetched from AppComponent on each injection rather than cached; a
        // null result throws NullPointerException with the message.
        ChapterExercisesActivity_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Setters throw NullPointerException on null input, and a second call overwrites the first.
     */
    private static final class Builder implements ChapterExercisesComponent.Builder {
        private ChapterExercisesContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerChapterExercisesComponent.Builder view(ChapterExercisesContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerChapterExercisesComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChapterExercisesComponent build() {
            // AppComponent is checked before the view, so a completely empty builder reports
            // "com.pelrirel.base.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChapterExercisesContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChapterExercisesComponent(this);
        }
    }

    /**
     * Delegates to appComponent.appManager() on every get, with no caching, and rejects a null
     * result.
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
     * Delegates to appComponent.repositoryManager() on every get and rejects a null result the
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
