/*
 * Wires the objects MySetActivity needs and injects them. The Builder collects an AppComponent and
 * a MySetContract.View, and build validates both. initialize then chains providers so the
 * presenter is made from the model, the view and an AppManager, and the model from an
 * IRepositoryManager. inject sets one cached presenter, plus an image loader fetched from
 * AppComponent on each call.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.pelrirel.trioedu.mvp.model.MySetModel;
import com.pelrirel.trioedu.mvp.model.MySetModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MySetPresenter;
import com.pelrirel.trioedu.mvp.presenter.MySetPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MySetActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MySetActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySetComponent implements MySetComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MySetModel> mySetModelProvider;

  private Provider<MySetContract.View> viewProvider;

  private Provider<MySetPresenter> mySetPresenterProvider;

  private DaggerMySetComponent(Builder builder) {
    initialize(builder);
  }

  public static MySetComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is created before the factory that takes it, because those factories receive
    // the provider objects themselves.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first MySetModel built, so this component never makes a second one.
    this.mySetModelProvider = DoubleCheck.provider(MySetModel_Factory.create(repositoryManagerProvider));
    // Always hands back the exact view given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Nothing is built yet. The first get() builds the presenter from the three providers, and
    // DoubleCheck returns that same presenter on every later call, including repeated inject
    // calls.
    this.mySetPresenterProvider = DoubleCheck.provider(MySetPresenter_Factory.create((Provider) mySetModelProvider, viewProvider, appManagerProvider));
    // Stored only so injectMySetActivity can fetch the image loader when inject runs.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MySetActivity activity) {
    injectMySetActivity(activity);
  }

  private MySetActivity injectMySetActivity(MySetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mySetPresenterProvider.get());
    // The loader is not cached here: AppComponent is asked on every inject, and a null result
    // throws NullPointerException with this message.
    MySetActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MySetComponent.Builder {
    private MySetContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MySetContract.View view) {
      // A null view fails here with NullPointerException, so the check in build only catches a
      // setter that was never called. A second call replaces the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MySetComponent build() {
      // AppComponent is checked first, so when both are missing the exception names it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MySetContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySetComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // AppComponent is asked on every get(), and this class keeps no copy of the result.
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
