/*
 * Supplies a MyOrderListFragment with its presenter. builder() gives a Builder for the view and
 * the app-wide AppComponent, and build() checks both before constructing. initialize chains the
 * AppComponent's repository manager into a memoized model and passes model, view and app manager
 * into a memoized presenter. inject sets that presenter through the base fragment's members
 * injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.pelrirel.trioedu.mvp.model.MyOrderListModel;
import com.pelrirel.trioedu.mvp.model.MyOrderListModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyOrderListPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyOrderListPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.MyOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyOrderListFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyOrderListComponent implements MyOrderListComponent {
  /**
   * Wraps AppComponent.repositoryManager() so the model factory can take it as a Provider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyOrderListModel> myOrderListModelProvider;

  /**
   * Always yields the instance handed to Builder.view.
   */
  private Provider<MyOrderListContract.View> viewProvider;

  private Provider<MyOrderListPresenter> myOrderListPresenterProvider;

  /**
   * Private: the only path in is Builder.build, which has already rejected missing inputs.
   */
  private DaggerMyOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static MyOrderListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent is non-null here because build() checks it before calling the
    // constructor.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myOrderListModelProvider = DoubleCheck.provider(MyOrderListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The first inject creates the presenter; later inject calls on this component, even for a
    // different fragment, receive the same object bound to the original view.
    this.myOrderListPresenterProvider = DoubleCheck.provider(MyOrderListPresenter_Factory.create((Provider) myOrderListModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MyOrderListFragment fragment) {
    injectMyOrderListFragment(fragment);
  }

  private MyOrderListFragment injectMyOrderListFragment(MyOrderListFragment instance) {
    // Writes the presenter into the field declared on the base fragment; the instance is returned
    // but inject drops it.
    BaseFragment_MembersInjector.injectMPresenter(instance, myOrderListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyOrderListComponent.Builder {
    private MyOrderListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyOrderListContract.View view) {
      // NullPointerException at once on null, so the failure points at this setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyOrderListComponent build() {
      // Checked before the view, so with neither set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyOrderListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads the AppComponent on every get, holding nothing itself; null turns into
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
