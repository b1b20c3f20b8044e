/*
 * Provides a MyOrderSuccessActivity with its presenter. Callers set the view and the app-wide
 * AppComponent on a Builder from builder(), then call build(), which throws if either is missing.
 * initialize wires the repository manager into a memoized model and combines model, view and app
 * manager into a memoized presenter. inject takes the presenter and assigns it through the base
 * activity's members injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;
import com.pelrirel.trioedu.mvp.model.MyOrderSuccessModel;
import com.pelrirel.trioedu.mvp.model.MyOrderSuccessModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyOrderSuccessPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyOrderSuccessPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderSuccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyOrderSuccessActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyOrderSuccessComponent implements MyOrderSuccessComponent {
  /**
   * Passes AppComponent.repositoryManager() to the model factory; the value is looked up again on
   * each get.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyOrderSuccessModel> myOrderSuccessModelProvider;

  /**
   * Holds exactly the view from Builder.view, returned unchanged on every get.
   */
  private Provider<MyOrderSuccessContract.View> viewProvider;

  private Provider<MyOrderSuccessPresenter> myOrderSuccessPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs are known to be non-null.
   */
  private DaggerMyOrderSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static MyOrderSuccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The adapters are created before the factories that take them as arguments; building the
    // presenter first would leave it a null model provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myOrderSuccessModelProvider = DoubleCheck.provider(MyOrderSuccessModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is memoized. Repeated inject calls reuse the first presenter and thus the
    // original view, even if the activity passed in differs.
    this.myOrderSuccessPresenterProvider = DoubleCheck.provider(MyOrderSuccessPresenter_Factory.create((Provider) myOrderSuccessModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MyOrderSuccessActivity activity) {
    injectMyOrderSuccessActivity(activity);
  }

  private MyOrderSuccessActivity injectMyOrderSuccessActivity(MyOrderSuccessActivity instance) {
    // Sets the presenter field declared on the base activity; the return value goes unused by
    // inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, myOrderSuccessPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyOrderSuccessComponent.Builder {
    private MyOrderSuccessContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyOrderSuccessContract.View view) {
      // Rejects null immediately with NullPointerException; a second call replaces the stored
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
    public MyOrderSuccessComponent build() {
      // The AppComponent check comes first. For example, builder().view(v).build() throws
      // IllegalStateException with the AppComponent canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyOrderSuccessContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderSuccessComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No cached value; each get consults the AppComponent and turns null into
      // NullPointerException.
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
