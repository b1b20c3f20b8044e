/*
 * Supplies a MyOrderActivity with its presenter. A Builder from builder() collects the view and
 * the app-wide AppComponent, build() verifies both, and the private constructor runs initialize.
 * initialize links the repository manager to the model, then the model, view and app manager to
 * the presenter. inject fetches the presenter and sets it on the activity through the base
 * activity's members injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderContract;
import com.pelrirel.trioedu.mvp.model.MyOrderModel;
import com.pelrirel.trioedu.mvp.model.MyOrderModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyOrderPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyOrderPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyOrderActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyOrderComponent implements MyOrderComponent {
  /**
   * Adapts AppComponent.repositoryManager() as a Provider; it is the model factory's only input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyOrderModel> myOrderModelProvider;

  /**
   * Returns the exact view given to Builder.view for the whole life of the component.
   */
  private Provider<MyOrderContract.View> viewProvider;

  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static MyOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent cannot be null here, because build() throws before the constructor runs
    // when it is missing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myOrderModelProvider = DoubleCheck.provider(MyOrderModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Both model and presenter are memoized. A second inject call, even for another activity, gets
    // the same presenter, which still holds the view passed to the builder.
    this.myOrderPresenterProvider = DoubleCheck.provider(MyOrderPresenter_Factory.create((Provider) myOrderModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MyOrderActivity activity) {
    injectMyOrderActivity(activity);
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    // Sets the presenter field declared on the base activity; the returned reference is unused by
    // inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, myOrderPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyOrderComponent.Builder {
    private MyOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException at once; calling again overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyOrderComponent build() {
      // With both inputs missing, the AppComponent message is the one reported, since it is
      // checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyOrderContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching in this class: each get reads the AppComponent and turns a null result into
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
