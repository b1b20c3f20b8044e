/*
 * Builds the object graph that gives a MyFragment both its presenter and an image loader.
 * builder() returns a Builder that takes the view and the app-wide AppComponent. build() checks
 * both, and the constructor calls initialize, which chains AppComponent services through the model
 * into the presenter and also keeps the AppComponent itself. inject first sets the presenter
 * through the base fragment's injector, then the image loader through the fragment's own injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.pelrirel.trioedu.mvp.model.MyModel;
import com.pelrirel.trioedu.mvp.model.MyModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.MyFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.MyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyComponent implements MyComponent {
  /**
   * Kept only for inject, which reads the image loader from it on every call. The other services
   * reach the graph through the provider classes below.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyModel> myModelProvider;

  private Provider<MyContract.View> viewProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myModelProvider = DoubleCheck.provider(MyModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create((Provider) myModelProvider, viewProvider, appManagerProvider));
    // Only inject reads this field, so its place among the assignments in initialize does not
    // matter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    // The presenter comes from a memoized provider, so every inject on this component hands over
    // the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    // The image loader is not memoized here: each inject calls appComponent.imageLoader() afresh.
    // A null result throws NullPointerException with this message, after the presenter has already
    // been assigned.
    MyFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MyComponent.Builder {
    private MyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyContract.View view) {
      // Rejects null at once with NullPointerException, before build() ever sees it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyComponent build() {
      // The order of checks decides the message. With both inputs missing, the
      // IllegalStateException names AppComponent, not MyContract.View.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetches anew on each get; a null result becomes NullPointerException with this message.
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
