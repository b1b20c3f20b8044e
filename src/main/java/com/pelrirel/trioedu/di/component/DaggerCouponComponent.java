/*
 * Builds the objects that give a CouponActivity its presenter. The builder collects a view and an
 * AppComponent, and build() refuses to continue without both. initialize() creates four adapters
 * over the AppComponent (repository manager, Gson, Application, app manager) and feeds the first
 * three into a memoizing model provider. The model, the fixed view and the app manager then go
 * into a memoizing presenter provider. inject() stores that presenter in the activity through
 * BaseActivity_MembersInjector, so the first inject() is what creates the model and the presenter.
 */
package com.pelrirel.trioedu.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CouponContract;
import com.pelrirel.trioedu.mvp.model.CouponModel;
import com.pelrirel.trioedu.mvp.model.CouponModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CouponPresenter;
import com.pelrirel.trioedu.mvp.presenter.CouponPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.CouponActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CouponActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCouponComponent implements CouponComponent {
  /**
   * This adapter, the Gson adapter and the Application adapter below all feed only the model
   * factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The only AppComponent service passed to the presenter factory rather than the model.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application. Later
   * get() calls on this component reuse it.
   */
  private Provider<CouponModel> couponModelProvider;

  /**
   * Always returns the view given to the builder. Only initialize() assigns this field.
   */
  private Provider<CouponContract.View> viewProvider;

  /**
   * The first get() pulls the model, which may build it, and creates the presenter. Later calls
   * return that presenter.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already verified both inputs.
   */
  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder with neither input set.
   */
  public static CouponComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // All four adapters share the builder's AppComponent, which build() has checked is non-null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.couponModelProvider = DoubleCheck.provider(CouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the non-null view so the presenter factory receives it as a provider.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast skips the generic check on the model provider. The arguments are positional:
    // model, view, app manager. This presenter takes no error handler.
    this.couponPresenterProvider = DoubleCheck.provider(CouponPresenter_Factory.create((Provider) couponModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CouponActivity activity) {
    // The helper's returned activity is discarded.
    injectCouponActivity(activity);
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    // Goes through the activity base class's injector, not the fragment one. Injecting two
    // activities with one component gives both the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast on null. build() fails on an input that was never set.
   */
  private static final class Builder implements CouponComponent.Builder {
    private CouponContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CouponContract.View view) {
      // Throws NullPointerException on null. A second call overwrites the first view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CouponComponent build() {
      // The AppComponent check comes first, so when both inputs are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CouponContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }
  }

  /**
   * Looks up the AppComponent on every get() and keeps no copy.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null guard, here for the Application instance given to the model.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
