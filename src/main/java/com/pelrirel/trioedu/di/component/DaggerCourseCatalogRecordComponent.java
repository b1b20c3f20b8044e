/*
 * Builds the objects that give a CourseCatalogRecordFragment its presenter. A caller supplies a
 * view and an AppComponent to the builder, and build() verifies both. initialize() creates
 * adapters over the AppComponent's repository manager and app manager. It then builds a memoizing
 * model provider from the repository manager and a memoizing presenter provider from the model,
 * the fixed view and the app manager. inject() stores the presenter in the fragment through
 * BaseFragment_MembersInjector. The first inject() is what creates the model and the presenter.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogRecordModel;
import com.pelrirel.trioedu.mvp.model.CourseCatalogRecordModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogRecordPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogRecordPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCatalogRecordFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCatalogRecordComponent implements CourseCatalogRecordComponent {
  /**
   * Only the model factory uses this adapter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Used only by the presenter factory.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model, and later get() calls within this component return it.
   */
  private Provider<CourseCatalogRecordModel> courseCatalogRecordModelProvider;

  /**
   * Always returns the builder's view. Only initialize() assigns this field.
   */
  private Provider<CourseCatalogRecordContract.View> viewProvider;

  /**
   * The first get() creates the presenter, building the model first if needed. Later calls return
   * the same presenter.
   */
  private Provider<CourseCatalogRecordPresenter> courseCatalogRecordPresenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs are verified.
   */
  private DaggerCourseCatalogRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder. Both setters must be called before build().
   */
  public static CourseCatalogRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Both adapters keep the AppComponent, which build() has checked is non-null, and query it
    // only inside get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCatalogRecordModelProvider = DoubleCheck.provider(CourseCatalogRecordModel_Factory.create(repositoryManagerProvider));
    // Wraps the non-null view so the presenter factory can take it as a provider.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast bypasses the generic check on the model provider. The arguments are positional:
    // model, view, app manager.
    this.courseCatalogRecordPresenterProvider = DoubleCheck.provider(CourseCatalogRecordPresenter_Factory.create((Provider) courseCatalogRecordModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCatalogRecordFragment fragment) {
    // The helper's return value is discarded.
    injectCourseCatalogRecordFragment(fragment);
  }

  private CourseCatalogRecordFragment injectCourseCatalogRecordFragment(CourseCatalogRecordFragment instance) {
    // Each fragment injected through this component receives the same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCatalogRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast on null. build() fails for inputs never provided.
   */
  private static final class Builder implements CourseCatalogRecordComponent.Builder {
    private CourseCatalogRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCatalogRecordContract.View view) {
      // Null throws NullPointerException. A repeated call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCatalogRecordComponent build() {
      // AppComponent is checked before the view, so its name is reported when both are absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCatalogRecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCatalogRecordComponent(this);
    }
  }

  /**
   * Goes to the AppComponent on every get() and caches nothing.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException before reaching the model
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
      // Same null guard for the app manager handed to the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
