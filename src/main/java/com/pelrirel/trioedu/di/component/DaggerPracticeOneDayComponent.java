/*
 * Gives a PracticeOneDayActivity its presenter, which, unlike a model-view-app-manager trio, also
 * receives the app's RxErrorHandler. A Builder from builder() takes the view and the app-wide
 * AppComponent, and build() refuses to proceed if either is missing. initialize creates three
 * adapters over the AppComponent, then a memoized model from the repository manager, then a
 * memoized presenter from model, view, app manager and error handler. inject assigns the presenter
 * through the base activity's members injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.pelrirel.trioedu.mvp.model.PracticeOneDayModel;
import com.pelrirel.trioedu.mvp.model.PracticeOneDayModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.PracticeOneDayPresenter;
import com.pelrirel.trioedu.mvp.presenter.PracticeOneDayPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.PracticeOneDayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one PracticeOneDayActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerPracticeOneDayComponent implements PracticeOneDayComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Adapter over AppComponent.rxErrorHandler(); among the three adapters, only the presenter
   * factory takes this one.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<PracticeOneDayModel> practiceOneDayModelProvider;

  private Provider<PracticeOneDayContract.View> viewProvider;

  /**
   * Memoized: the presenter, with its error handler, is created on the first inject and reused
   * afterwards.
   */
  private Provider<PracticeOneDayPresenter> practiceOneDayPresenterProvider;

  private DaggerPracticeOneDayComponent(Builder builder) {
    initialize(builder);
  }

  public static PracticeOneDayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // All three adapters share builder.appComponent, which build() has already checked for null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Must be set before the presenter factory line below, which reads this field; otherwise the
    // factory would receive null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.practiceOneDayModelProvider = DoubleCheck.provider(PracticeOneDayModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The fourth argument is the error handler provider; the presenter factory takes model, view,
    // app manager and error handler in that order.
    this.practiceOneDayPresenterProvider = DoubleCheck.provider(PracticeOneDayPresenter_Factory.create((Provider) practiceOneDayModelProvider, viewProvider, appManagerProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PracticeOneDayActivity activity) {
    injectPracticeOneDayActivity(activity);
  }

  private PracticeOneDayActivity injectPracticeOneDayActivity(PracticeOneDayActivity instance) {
    // Assigns the presenter through the base activity's injector; the returned instance is not
    // used by inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, practiceOneDayPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PracticeOneDayComponent.Builder {
    private PracticeOneDayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PracticeOneDayContract.View view) {
      // NullPointerException on null at the setter, so build() only ever sees a set or unset
      // field.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PracticeOneDayComponent build() {
      // AppComponent is validated first, so it is the one named when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PracticeOneDayContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPracticeOneDayComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looked up on every get, with nothing cached in this class; null becomes
      // NullPointerException with this message.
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
      // Same lazy lookup for the error handler. A null handler surfaces as NullPointerException
      // when the presenter is first created, not at build time.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
