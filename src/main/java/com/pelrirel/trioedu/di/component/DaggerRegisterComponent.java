/*
 * Builds the object graph behind the registration activity and sets its presenter on the activity.
 * A caller gets a Builder from builder(), sets the view and AppComponent, and build() creates the
 * component. The constructor wires the repository manager into the model, and wires the model,
 * view and AppManager into the presenter; no RxErrorHandler is involved. Calling inject reads the
 * memoized presenter, and that first read is when AppComponent is first queried.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.pelrirel.trioedu.mvp.model.RegisterModel;
import com.pelrirel.trioedu.mvp.model.RegisterModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.RegisterPresenter;
import com.pelrirel.trioedu.mvp.presenter.RegisterPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one RegisterActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Passed only to the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Sent directly to the presenter, together with the model and view.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * The memoized model shared by anything built from this component.
   */
  private Provider<RegisterModel> registerModelProvider;

  /**
   * Returns the builder's view unchanged on every get.
   */
  private Provider<RegisterContract.View> viewProvider;

  /**
   * One presenter per component, created the first time inject runs.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Only Builder.build invokes this, once the view and AppComponent are known to be present.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder each time; builders do not share state.
   */
  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Neither wrapper calls AppComponent here; they do so only when get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // A raw cast erases the model provider's type argument for the three-argument presenter
    // factory. DoubleCheck runs that factory at most once per component.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create((Provider) registerModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Injecting a second activity through the same component sets the same presenter object that
    // the first one received.
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build; the builder does not supply defaults.
   */
  private static final class Builder implements RegisterComponent.Builder {
    private RegisterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegisterContract.View view) {
      // Throws NullPointerException at once on null, so build only needs to check for values that
      // were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // A missing AppComponent is reported ahead of a missing view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegisterContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() raises NullPointerException with this message.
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
      // Same null check on appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
