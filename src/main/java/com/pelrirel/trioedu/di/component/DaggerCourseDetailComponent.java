/*
 * Provides the presenter for a CourseDetailActivity. A Builder gathers the view and the
 * AppComponent, and build() stops with an IllegalStateException when either is absent.
 * initialize() wires the repository manager into the model, then the model, view and app manager
 * into the presenter. inject() obtains the presenter and sets it on the activity through
 * BaseActivity_MembersInjector rather than the fragment injector. The adapter classes only forward
 * to the AppComponent and cache nothing.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.pelrirel.trioedu.mvp.model.CourseDetailModel;
import com.pelrirel.trioedu.mvp.model.CourseDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseDetailActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  /**
   * This adapter is the only input to the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CourseDetailModel> courseDetailModelProvider;

  /**
   * Every get() returns the activity's view object unchanged.
   */
  private Provider<CourseDetailContract.View> viewProvider;

  /**
   * DoubleCheck keeps one presenter for this component's lifetime.
   */
  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private DaggerCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Call view() and appComponent() on the result, then build().
   */
  public static CourseDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is not queried yet; the adapters defer the lookup until get() is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseDetailModelProvider = DoubleCheck.provider(CourseDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The inputs are ordered model, view, app manager, and the model provider is handed over
    // through a raw Provider cast.
    this.courseDetailPresenterProvider = DoubleCheck.provider(CourseDetailPresenter_Factory.create((Provider) courseDetailModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectCourseDetailActivity(activity);
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // The first call creates the model and the presenter, and later calls on the same component
    // reuse them. A null service from the AppComponent shows up here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseDetailComponent.Builder {
    private CourseDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseDetailContract.View view) {
      // Null fails fast with a NullPointerException, and repeating the call keeps only the last
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseDetailComponent build() {
      // With both inputs missing, the exception names AppComponent, because it is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call looks the repository manager up again and throws a NullPointerException with
      // this message if it is null.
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
      // The app manager is looked up and null-checked the same way on each call.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
