/*
 * Builds the objects that give a CourseCatalogFragment its presenter. The builder collects a view
 * and an AppComponent, and build() checks both. initialize() wraps the AppComponent's repository
 * manager and app manager in adapters, then builds a memoizing model provider from the repository
 * manager. A memoizing presenter provider is built from the model, the fixed view and the app
 * manager. inject() places the presenter in the fragment through BaseFragment_MembersInjector,
 * which is when the model and presenter are first created.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogModel;
import com.pelrirel.trioedu.mvp.model.CourseCatalogModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCatalogFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCatalogComponent implements CourseCatalogComponent {
  /**
   * Only the model factory uses this adapter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Used only by the presenter factory.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model and later calls on this component reuse it.
   */
  private Provider<CourseCatalogModel> courseCatalogModelProvider;

  /**
   * Always returns the builder's view. Only initialize() assigns this field.
   */
  private Provider<CourseCatalogContract.View> viewProvider;

  /**
   * The first get() creates the presenter and, if needed, the model. Later calls return that
   * presenter.
   */
  private Provider<CourseCatalogPresenter> courseCatalogPresenterProvider;

  /**
   * Only Builder.build() reaches this, after confirming both inputs.
   */
  private DaggerCourseCatalogComponent(Builder builder) {
    initialize(builder);
  }

  public static CourseCatalogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Both adapters hold the AppComponent, which build() has checked is non-null, and query it on
    // each get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCatalogModelProvider = DoubleCheck.provider(CourseCatalogModel_Factory.create(repositoryManagerProvider));
    // Wraps the view, already non-null, for the presenter factory.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast skips the generic check on the model provider. The arguments are positional:
    // model, view, app manager.
    this.courseCatalogPresenterProvider = DoubleCheck.provider(CourseCatalogPresenter_Factory.create((Provider) courseCatalogModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCatalogFragment fragment) {
    // The helper's return value is not used.
    injectCourseCatalogFragment(fragment);
  }

  private CourseCatalogFragment injectCourseCatalogFragment(CourseCatalogFragment instance) {
    // Every fragment injected by this component gets the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCatalogPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately. build() rejects an input never set.
   */
  private static final class Builder implements CourseCatalogComponent.Builder {
    private CourseCatalogContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCatalogContract.View view) {
      // Null throws NullPointerException. A later call replaces the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCatalogComponent build() {
      // AppComponent is tested first, so when both are missing only its name appears in the error.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCatalogContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCatalogComponent(this);
    }
  }

  /**
   * Calls the AppComponent on every get() without keeping the result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException here, before it reaches the model
      // factory.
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
      // Same guard for the app manager the presenter receives.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
