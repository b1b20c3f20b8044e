/*
 * Builds the dependency graph for a LoginActivity. builder() returns a Builder that must receive
 * the view and the AppComponent; build() validates both and hands them to the private constructor,
 * whose initialize call links the providers. The presenter provider draws on the memoized model,
 * the supplied view and an AppManager pulled from the AppComponent. inject then sets the
 * activity's presenter.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.pelrirel.trioedu.mvp.model.LoginModel;
import com.pelrirel.trioedu.mvp.model.LoginModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.LoginPresenter;
import com.pelrirel.trioedu.mvp.presenter.LoginPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one LoginActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get(); any reuse of its result comes from the
   * memoized model that consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  /**
   * Holds the View passed to the Builder and hands back that same object on each get().
   */
  private Provider<LoginContract.View> viewProvider;

  /**
   * Memoized, so repeated inject calls on one component give each activity the same presenter
   * object.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts empty; calling build() before setting both inputs throws
   * IllegalStateException.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent is already known to be non-null, since build() rejects a missing one
    // before constructing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // The helper's return value is ignored; the activity passed in is changed in place.
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first get() creates the presenter through DoubleCheck; the presenter is set through the
    // base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and the AppComponent. Setters fail fast with NullPointerException on null and
   * return this for chaining; a value left unset surfaces as IllegalStateException in build().
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Checked before view, so a Builder with neither value set reports AppComponent as missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once during construction; later changes to this Builder do
      // not reach the built component.
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent again for its repository manager and throws
   * NullPointerException with a message if it gets null.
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
   * Same pattern for the AppManager: no caching here, and a null answer from the AppComponent
   * throws NullPointerException.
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
