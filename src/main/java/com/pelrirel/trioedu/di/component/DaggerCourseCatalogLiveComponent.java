/*
 * Builds the objects that give a CourseCatalogLiveFragment its presenter. The builder takes a view
 * and an AppComponent, and build() requires both. initialize() adapts the AppComponent's
 * repository manager and app manager into providers, builds a memoizing model provider from the
 * repository manager, and then builds a memoizing presenter provider from the model, the fixed
 * view and the app manager. inject() hands the presenter to the fragment through
 * BaseFragment_MembersInjector. The first inject() creates the model and the presenter, and later
 * ones reuse them.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogLiveModel;
import com.pelrirel.trioedu.mvp.model.CourseCatalogLiveModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogLivePresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogLivePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogLiveFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCatalogLiveFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCatalogLiveComponent implements CourseCatalogLiveComponent {
  /**
   * Only the model factory uses this adapter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Passed only to the presenter factory.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model and later get() calls return it.
   */
  private Provider<CourseCatalogLiveModel> courseCatalogLiveModelProvider;

  /**
   * Always returns the builder's view. Only initialize() assigns this field.
   */
  private Provider<CourseCatalogLiveContract.View> viewProvider;

  /**
   * The first get() constructs the presenter, first building the model if needed. Later calls
   * reuse it.
   */
  private Provider<CourseCatalogLivePresenter> courseCatalogLivePresenterProvider;

  /**
   * Instances come only from Builder.build(), after both inputs are checked.
   */
  private DaggerCourseCatalogLiveComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call yields a new, empty builder.
   */
  public static CourseCatalogLiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The adapters share the AppComponent, which build() has checked is non-null, and read it
    // lazily in get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCatalogLiveModelProvider = DoubleCheck.provider(CourseCatalogLiveModel_Factory.create(repositoryManagerProvider));
    // Provides the non-null view to the presenter factory.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast turns off the generic check on the model provider. The positional order is
    // model, view, app manager.
    this.courseCatalogLivePresenterProvider = DoubleCheck.provider(CourseCatalogLivePresenter_Factory.create((Provider) courseCatalogLiveModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCatalogLiveFragment fragment) {
    // The helper's returned fragment is ignored.
    injectCourseCatalogLiveFragment(fragment);
  }

  private CourseCatalogLiveFragment injectCourseCatalogLiveFragment(CourseCatalogLiveFragment instance) {
    // For example, injecting two fragments with one component gives both the same presenter,
    // created on the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCatalogLivePresenterProvider.get());
    return instance;
  }

  /**
   * Null is refused in the setters. Inputs never set are refused in build().
   */
  private static final class Builder implements CourseCatalogLiveComponent.Builder {
    private CourseCatalogLiveContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCatalogLiveContract.View view) {
      // Throws NullPointerException on null. Calling again overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCatalogLiveComponent build() {
      // The AppComponent check runs first, so with both inputs missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCatalogLiveContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCatalogLiveComponent(this);
    }
  }

  /**
   * Asks the AppComponent on every get() and stores nothing.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same guard for the app manager passed to the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
