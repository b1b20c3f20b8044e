/*
 * Produces an AvailableCouponPresenter for an AvailableCouponFragment from a small provider graph.
 * Adapters fetch the repository manager, error handler and app manager from the AppComponent on
 * demand. The model depends on the repository manager, and the presenter on the model, the view
 * and the other two adapters. The Builder from builder() must receive the view and AppComponent
 * before build(), which wires the providers once; inject later pulls the presenter and stores it
 * through the BaseFragment members injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.pelrirel.trioedu.mvp.model.AvailableCouponModel;
import com.pelrirel.trioedu.mvp.model.AvailableCouponModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.AvailableCouponPresenter;
import com.pelrirel.trioedu.mvp.presenter.AvailableCouponPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.AvailableCouponFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one AvailableCouponFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerAvailableCouponComponent implements AvailableCouponComponent {
  /**
   * Sole input of the model factory; it re-queries the AppComponent on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Declared before the app manager adapter, matching the order in which both are handed to the
   * presenter factory.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized by DoubleCheck, so one component yields one model.
   */
  private Provider<AvailableCouponModel> availableCouponModelProvider;

  /**
   * Returns the builder's view on every request.
   */
  private Provider<AvailableCouponContract.View> viewProvider;

  /**
   * Memoized as well, so every fragment injected by this component shares one presenter.
   */
  private Provider<AvailableCouponPresenter> availableCouponPresenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs are verified.
   */
  private DaggerAvailableCouponComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Fresh builder with no inputs set.
   */
  public static AvailableCouponComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.availableCouponModelProvider = DoubleCheck.provider(AvailableCouponModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Unlike the answer components, the error handler is passed before the app manager: model,
    // view, error handler, app manager.
    this.availableCouponPresenterProvider = DoubleCheck.provider(AvailableCouponPresenter_Factory.create((Provider) availableCouponModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(AvailableCouponFragment fragment) {
    // Delegates to the helper and drops the returned fragment.
    injectAvailableCouponFragment(fragment);
  }

  private AvailableCouponFragment injectAvailableCouponFragment(AvailableCouponFragment instance) {
    // The first call creates the model and presenter; any later inject through this component
    // reuses both.
    BaseFragment_MembersInjector.injectMPresenter(instance, availableCouponPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and AppComponent; private, so it is reached only through builder().
   */
  private static final class Builder implements AvailableCouponComponent.Builder {
    private AvailableCouponContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AvailableCouponContract.View view) {
      // A null view throws NullPointerException here, before build() is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AvailableCouponComponent build() {
      // The AppComponent check runs first, so it is reported when both inputs are absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AvailableCouponContract.View.class.getCanonicalName() + " must be set");
      }
      // The constructor wires all providers; objects themselves are built lazily on the first
      // inject.
      return new DaggerAvailableCouponComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent afresh; nothing is stored but the parent reference.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the parent raises NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null guard, for the error handler.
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
      // Same null guard, for the app manager.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
