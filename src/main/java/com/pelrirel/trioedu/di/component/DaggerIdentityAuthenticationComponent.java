/*
 * Supplies an IdentityAuthenticationActivity with its presenter. A caller takes a Builder from
 * builder(), gives it the activity's view and the AppComponent, and calls build(), which checks
 * both before constructing. initialize wires the repository manager into a cached model, and the
 * model, view and app manager into a cached presenter. inject reads the presenter once through
 * that chain and hands it to the base activity injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.pelrirel.trioedu.mvp.model.IdentityAuthenticationModel;
import com.pelrirel.trioedu.mvp.model.IdentityAuthenticationModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.IdentityAuthenticationPresenter;
import com.pelrirel.trioedu.mvp.presenter.IdentityAuthenticationPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one IdentityAuthenticationActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerIdentityAuthenticationComponent implements IdentityAuthenticationComponent {
  /**
   * Adapts the AppComponent's repository manager to a Provider that the model factory can take.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped, so it yields one model for the life of this component.
   */
  private Provider<IdentityAuthenticationModel> identityAuthenticationModelProvider;

  private Provider<IdentityAuthenticationContract.View> viewProvider;

  /**
   * Cached as well. Repeated inject calls on this component all receive the same presenter.
   */
  private Provider<IdentityAuthenticationPresenter> identityAuthenticationPresenterProvider;

  private DaggerIdentityAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  public static IdentityAuthenticationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The two adapters must exist before the model and presenter factories, which are given them
    // as arguments.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.identityAuthenticationModelProvider = DoubleCheck.provider(IdentityAuthenticationModel_Factory.create(repositoryManagerProvider));
    // builder.view cannot be null here, because build() throws before the constructor otherwise.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.identityAuthenticationPresenterProvider = DoubleCheck.provider(IdentityAuthenticationPresenter_Factory.create((Provider) identityAuthenticationModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(IdentityAuthenticationActivity activity) {
    injectIdentityAuthenticationActivity(activity);
  }

  private IdentityAuthenticationActivity injectIdentityAuthenticationActivity(IdentityAuthenticationActivity instance) {
    // The first call here builds the presenter. Any later call returns the cached one.
    BaseActivity_MembersInjector.injectMPresenter(instance, identityAuthenticationPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a second call
   * overwrites the first.
   */
  private static final class Builder implements IdentityAuthenticationComponent.Builder {
    private IdentityAuthenticationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(IdentityAuthenticationContract.View view) {
      // Null is rejected with NullPointerException right away, not deferred to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IdentityAuthenticationComponent build() {
      // A missing AppComponent is reported before a missing view. Each case throws
      // IllegalStateException with the type's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(IdentityAuthenticationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentityAuthenticationComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached: each get() calls repositoryManager() again, and a null result throws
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
}
