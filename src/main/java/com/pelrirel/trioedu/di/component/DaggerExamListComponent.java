/*
 * Produces the presenter for an ExamListActivity. The Builder requires both a view and an
 * AppComponent before build() will construct the component. initialize() routes the repository
 * manager into the model, then routes the model, view, app manager and error handler into the
 * presenter. inject() retrieves the presenter, creating it on the first call, and sets it on the
 * activity through BaseActivity_MembersInjector. The three nested adapters forward to the
 * AppComponent on every get() and cache nothing.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.pelrirel.trioedu.mvp.model.ExamListModel;
import com.pelrirel.trioedu.mvp.model.ExamListModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ExamListPresenter;
import com.pelrirel.trioedu.mvp.presenter.ExamListPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.ExamListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one ExamListActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerExamListComponent implements ExamListComponent {
  /**
   * The repository manager is the model factory's sole input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The app manager is used by the presenter only.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The error handler also goes straight to the presenter.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ExamListModel> examListModelProvider;

  /**
   * This provider returns the same view object on every call.
   */
  private Provider<ExamListContract.View> viewProvider;

  /**
   * The presenter is memoized, so every inject() on this component shares one presenter.
   */
  private Provider<ExamListPresenter> examListPresenterProvider;

  private DaggerExamListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Supply both inputs on the returned builder before calling build().
   */
  public static ExamListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // These adapters only store the AppComponent, and its service methods run later inside get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.examListModelProvider = DoubleCheck.provider(ExamListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The order here is model, view, app manager, then error handler. This differs from the course
    // list component, which passes the error handler before the app manager.
    this.examListPresenterProvider = DoubleCheck.provider(ExamListPresenter_Factory.create((Provider) examListModelProvider, viewProvider, appManagerProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ExamListActivity activity) {
    injectExamListActivity(activity);
  }

  private ExamListActivity injectExamListActivity(ExamListActivity instance) {
    // This call lazily creates the model and the presenter. A null service returned by the
    // AppComponent becomes a NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, examListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ExamListComponent.Builder {
    private ExamListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExamListContract.View view) {
      // A null view fails immediately with a NullPointerException, and a second call replaces the
      // first.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExamListComponent build() {
      // When both inputs are missing, the reported one is the AppComponent, because it is checked
      // first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExamListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is re-read on each call, and null raises a NullPointerException
      // with this message.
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
      // The app manager is looked up and null-checked on every call.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is fetched the same way and must not be null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
