/*
 * Gives a MyOrderDetailActivity its presenter and an image loader from the app-wide AppComponent.
 * The Builder requires a view and an AppComponent. initialize builds a memoized model from the
 * repository manager and a memoized presenter from model, view and app manager, then stores the
 * AppComponent. inject sets the presenter through the base activity's injector, and afterwards
 * sets the image loader through the activity's own injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.pelrirel.trioedu.mvp.model.MyOrderDetailModel;
import com.pelrirel.trioedu.mvp.model.MyOrderDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyOrderDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyOrderDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyOrderDetailActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyOrderDetailComponent implements MyOrderDetailComponent {
  /**
   * Read only by inject, to fetch the image loader on each call.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyOrderDetailModel> myOrderDetailModelProvider;

  private Provider<MyOrderDetailContract.View> viewProvider;

  private Provider<MyOrderDetailPresenter> myOrderDetailPresenterProvider;

  private DaggerMyOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static MyOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Both provider adapters share the builder's AppComponent and read from it lazily, so nothing
    // is fetched until the model or presenter is first requested.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myOrderDetailModelProvider = DoubleCheck.provider(MyOrderDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory takes model, view and app manager in that order. The memoized result
    // means the view given to the builder stays bound for every later inject.
    this.myOrderDetailPresenterProvider = DoubleCheck.provider(MyOrderDetailPresenter_Factory.create((Provider) myOrderDetailModelProvider, viewProvider, appManagerProvider));
    // Stored after the providers; the order is free, since only inject uses this field.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderDetailActivity activity) {
    injectMyOrderDetailActivity(activity);
  }

  private MyOrderDetailActivity injectMyOrderDetailActivity(MyOrderDetailActivity instance) {
    // Presenter first, through the field declared on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, myOrderDetailPresenterProvider.get());
    // Each inject fetches imageLoader() from the AppComponent anew, with no memoization. If it
    // returns null, NullPointerException with this message is thrown, and the activity keeps the
    // presenter already set.
    MyOrderDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MyOrderDetailComponent.Builder {
    private MyOrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyOrderDetailContract.View view) {
      // Fails fast with NullPointerException on null; a repeat call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyOrderDetailComponent build() {
      // Both checks run only at build time. Missing AppComponent wins over missing view in the
      // exception message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyOrderDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Uncached lookup; null becomes NullPointerException with this message.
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
