/*
 * Builds the objects that give a CouponUseRuleFragment its presenter. The builder requires a view
 * and an AppComponent, both checked in build(). initialize() adapts four AppComponent services
 * (repository manager, Gson, Application, app manager) into providers. The first three build a
 * memoized model, and the model, view and app manager build a memoized presenter. inject() stores
 * that presenter in the fragment through BaseFragment_MembersInjector, and the first such call is
 * when the model and presenter are created.
 */
package com.pelrirel.trioedu.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;
import com.pelrirel.trioedu.mvp.model.CouponUseRuleModel;
import com.pelrirel.trioedu.mvp.model.CouponUseRuleModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CouponUseRulePresenter;
import com.pelrirel.trioedu.mvp.presenter.CouponUseRulePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponUseRuleFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CouponUseRuleFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCouponUseRuleComponent implements CouponUseRuleComponent {
  /**
   * This adapter, the Gson adapter and the Application adapter below go only to the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The one AppComponent service handed to the presenter rather than the model.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The first get() creates the model from three inputs. Later calls on this component return it
   * again.
   */
  private Provider<CouponUseRuleModel> couponUseRuleModelProvider;

  /**
   * Always returns the builder's view. Only initialize() assigns this field.
   */
  private Provider<CouponUseRuleContract.View> viewProvider;

  /**
   * The first get() builds the presenter, pulling the model and possibly creating it. Later calls
   * reuse it.
   */
  private Provider<CouponUseRulePresenter> couponUseRulePresenterProvider;

  /**
   * Only Builder.build() calls this, after verifying both inputs.
   */
  private DaggerCouponUseRuleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call starts an empty builder. Both setters must be called before build().
   */
  public static CouponUseRuleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the same non-null AppComponent and reads from it only inside get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.couponUseRuleModelProvider = DoubleCheck.provider(CouponUseRuleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the checked view into a provider for the presenter factory.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast drops the generic type check on the model provider. The positional order is
    // model, view, app manager, with no error handler.
    this.couponUseRulePresenterProvider = DoubleCheck.provider(CouponUseRulePresenter_Factory.create((Provider) couponUseRuleModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CouponUseRuleFragment fragment) {
    // The returned fragment from the helper is unused.
    injectCouponUseRuleFragment(fragment);
  }

  private CouponUseRuleFragment injectCouponUseRuleFragment(CouponUseRuleFragment instance) {
    // The first call triggers construction. For example, two fragments injected by one component
    // share one presenter and one model.
    BaseFragment_MembersInjector.injectMPresenter(instance, couponUseRulePresenterProvider.get());
    return instance;
  }

  /**
   * Null is rejected in the setters, and a missing input is rejected in build().
   */
  private static final class Builder implements CouponUseRuleComponent.Builder {
    private CouponUseRuleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CouponUseRuleContract.View view) {
      // A null view throws NullPointerException. Repeated calls keep only the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CouponUseRuleComponent build() {
      // The AppComponent is checked first, so with both inputs missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CouponUseRuleContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponUseRuleComponent(this);
    }
  }

  /**
   * Delegates every get() to the AppComponent and caches nothing locally.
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
      // A null Gson becomes a NullPointerException with this message before the model factory sees
      // it.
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
      // Same guard for the Application that the model factory receives.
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
      // Guards the app manager, the only AppComponent value the presenter takes directly.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
