/*
 * Builds the presenter for a CourseListActivity from four app-wide services. The Builder takes a
 * view and an AppComponent, and build() verifies that both are set. initialize() wraps the
 * repository manager, application, error handler and app manager in adapters. The first two of
 * these feed the model; the model, view, error handler and app manager then feed the presenter.
 * inject() fetches the presenter and assigns it through BaseActivity_MembersInjector. No service
 * is read from the AppComponent until the presenter is first requested.
 */
package com.pelrirel.trioedu.di.component;

import android.app.Application;
import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.pelrirel.trioedu.mvp.model.CourseListModel;
import com.pelrirel.trioedu.mvp.model.CourseListModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseListPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseListPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.CourseListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseListActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseListComponent implements CourseListComponent {
  /**
   * The repository manager is one of the model's two inputs.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * This adapter passes AppComponent.application() to the model factory.
   */
  private ApplicationProvider applicationProvider;

  /**
   * This error handler goes only to the presenter, not to the model.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The app manager is used only by the presenter.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<CourseListModel> courseListModelProvider;

  /**
   * This provider returns the builder's view object on every call.
   */
  private Provider<CourseListContract.View> viewProvider;

  /**
   * The presenter is memoized, so one component yields a single presenter.
   */
  private Provider<CourseListPresenter> courseListPresenterProvider;

  private DaggerCourseListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The setters can be called in either order, and build() enforces that both were set.
   */
  public static CourseListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // All four adapters read from the same AppComponent, and creating them calls none of its
    // methods.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseListModelProvider = DoubleCheck.provider(CourseListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The factory arguments are positional: model, view, error handler, app manager. Swapping the
    // last two would fail to compile only if their types differ, which they do here.
    this.courseListPresenterProvider = DoubleCheck.provider(CourseListPresenter_Factory.create((Provider) courseListModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseListActivity activity) {
    injectCourseListActivity(activity);
  }

  private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
    // The first call here builds the model and the presenter and triggers all four AppComponent
    // lookups. A null from any of them surfaces as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseListComponent.Builder {
    private CourseListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseListContract.View view) {
      // A null view is rejected with a NullPointerException, and a later call overwrites an
      // earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseListComponent build() {
      // The AppComponent is checked before the view, and each missing input raises an
      // IllegalStateException naming its type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call queries the AppComponent again and throws a NullPointerException with this
      // message on null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The application object is fetched and null-checked on each call.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is resolved fresh on each call and must not be null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The app manager gets the same per-call lookup and null check.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
