/*
 * Builds the objects that give a CouponTypeFragment its presenter. The builder takes a view and an
 * AppComponent, and build() insists on both. initialize() wraps the AppComponent's repository
 * manager, error handler and app manager in adapters. The repository manager feeds a memoizing
 * model provider, and the model, view, error handler and app manager feed a memoizing presenter
 * provider. inject() hands that presenter to the fragment through BaseFragment_MembersInjector,
 * which on the first call also creates the model.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.pelrirel.trioedu.mvp.model.CouponTypeModel;
import com.pelrirel.trioedu.mvp.model.CouponTypeModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CouponTypePresenter;
import com.pelrirel.trioedu.mvp.presenter.CouponTypePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponTypeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CouponTypeFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCouponTypeComponent implements CouponTypeComponent {
  /**
   * Only the model factory uses this adapter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * This adapter and the app manager adapter below are used only by the presenter factory.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model and later get() calls reuse it within this component.
   */
  private Provider<CouponTypeModel> couponTypeModelProvider;

  /**
   * Always returns the builder's view. Only initialize() assigns this field.
   */
  private Provider<CouponTypeContract.View> viewProvider;

  /**
   * The first get() creates the presenter, building the model first if needed. Later calls return
   * the same presenter.
   */
  private Provider<CouponTypePresenter> couponTypePresenterProvider;

  /**
   * Constructed only by Builder.build() after both inputs are checked.
   */
  private DaggerCouponTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static CouponTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The adapters hold the AppComponent, which build() has checked is non-null, and query it
    // lazily in get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.couponTypeModelProvider = DoubleCheck.provider(CouponTypeModel_Factory.create(repositoryManagerProvider));
    // The view is already non-null, and this wrapper returns it on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast disables the generic check on the model provider. The positional order is
    // model, view, error handler, app manager, which puts the error handler before the app
    // manager.
    this.couponTypePresenterProvider = DoubleCheck.provider(CouponTypePresenter_Factory.create((Provider) couponTypeModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(CouponTypeFragment fragment) {
    // The value returned by the helper is ignored.
    injectCouponTypeFragment(fragment);
  }

  private CouponTypeFragment injectCouponTypeFragment(CouponTypeFragment instance) {
    // With one component, every injected fragment receives the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, couponTypePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw on null. build() throws for inputs never supplied.
   */
  private static final class Builder implements CouponTypeComponent.Builder {
    private CouponTypeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CouponTypeContract.View view) {
      // Throws NullPointerException on null. Calling again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CouponTypeComponent build() {
      // Checked before the view, so when neither is set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CouponTypeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponTypeComponent(this);
    }
  }

  /**
   * Queries the AppComponent afresh on each get().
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler becomes a NullPointerException here rather than reaching the
      // presenter.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
