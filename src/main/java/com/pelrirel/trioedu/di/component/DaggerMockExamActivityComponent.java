/*
 * Builds the dependency graph for a MockExamActivity. A Builder from builder() must be given the
 * view and the AppComponent; build() validates them and constructs the component, whose initialize
 * call wires the providers once. The presenter provider draws on the memoized model, the supplied
 * view and an AppManager pulled from the AppComponent. inject sets that presenter on the activity,
 * creating it on the first call and reusing it on later ones.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.pelrirel.trioedu.mvp.model.MockExamActivityModel;
import com.pelrirel.trioedu.mvp.model.MockExamActivityModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MockExamActivityPresenter;
import com.pelrirel.trioedu.mvp.presenter.MockExamActivityPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MockExamActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MockExamActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMockExamActivityComponent implements MockExamActivityComponent {
  /**
   * Fetches the repository manager from the AppComponent on each get(); reuse comes from the
   * memoized model built on top of it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MockExamActivityModel> mockExamActivityModelProvider;

  /**
   * Wraps the View supplied to the Builder; each get() yields that same object.
   */
  private Provider<MockExamActivityContract.View> viewProvider;

  /**
   * Memoized, so every activity injected through one component instance gets the same presenter
   * object.
   */
  private Provider<MockExamActivityPresenter> mockExamActivityPresenterProvider;

  private DaggerMockExamActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Provides an empty Builder; build() throws IllegalStateException until both the view and the
   * AppComponent have been given.
   */
  public static MockExamActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent is known to be non-null, since build() throws before construction when
    // it is missing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.mockExamActivityModelProvider = DoubleCheck.provider(MockExamActivityModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.mockExamActivityPresenterProvider = DoubleCheck.provider(MockExamActivityPresenter_Factory.create((Provider) mockExamActivityModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MockExamActivity activity) {
    // The helper's return value is ignored; the activity passed in is modified in place.
    injectMockExamActivity(activity);
  }

  private MockExamActivity injectMockExamActivity(MockExamActivity instance) {
    // The first injection causes DoubleCheck to build the presenter; each later call returns that
    // cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mockExamActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Null arguments to the setters throw
   * NullPointerException at once, and values never set throw IllegalStateException in build().
   */
  private static final class Builder implements MockExamActivityComponent.Builder {
    private MockExamActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MockExamActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MockExamActivityComponent build() {
      // Checked ahead of the view, so with both missing the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MockExamActivityContract.View.class.getCanonicalName() + " must be set");
      }
      // The component takes what it needs from these fields once during construction; modifying
      // the Builder afterwards has no effect on it.
      return new DaggerMockExamActivityComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent for the repository manager again and throws
   * NullPointerException with a message if it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks the AppComponent for the AppManager again, with the same NullPointerException
   * when the result is null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
