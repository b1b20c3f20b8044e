/*
 * Supplies a WebViewActivity with an InformationDetailPresenter. A Builder from builder() takes
 * the view and the AppComponent, and build() constructs the component only when both are set.
 * initialize links the repository manager into a cached InformationDetailModel, and that model,
 * the view and the app manager into a cached presenter. inject pulls the presenter through this
 * chain and stores it in the activity's presenter member via the base activity injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;
import com.pelrirel.trioedu.mvp.model.InformationDetailModel;
import com.pelrirel.trioedu.mvp.model.InformationDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.InformationDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.InformationDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one WebViewActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerInformationDetailComponent implements InformationDetailComponent {
  /**
   * Keeps the AppComponent and asks it for the repository manager on each get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized in initialize, so only one model is built per component.
   */
  private Provider<InformationDetailModel> informationDetailModelProvider;

  private Provider<InformationDetailContract.View> viewProvider;

  /**
   * Memoized, so every inject on this component stores the same presenter.
   */
  private Provider<InformationDetailPresenter> informationDetailPresenterProvider;

  /**
   * Private. Instances come only from build(), after both inputs have been checked.
   */
  private DaggerInformationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static InformationDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Only a reference is stored, and the AppComponent is not queried until get() runs.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.informationDetailModelProvider = DoubleCheck.provider(InformationDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Receives the memoized model provider, so the presenter is built against the single cached
    // model.
    this.informationDetailPresenterProvider = DoubleCheck.provider(InformationDetailPresenter_Factory.create((Provider) informationDetailModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // The first get() creates the presenter. Later inject calls, even with another activity
    // object, reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, informationDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs must be set before build(). Order is free, and a repeated setter call replaces the
   * value.
   */
  private static final class Builder implements InformationDetailComponent.Builder {
    private InformationDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InformationDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InformationDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Checked after the AppComponent, so this case applies only when the AppComponent was set
      // but the view was not.
      if (view == null) {
        throw new IllegalStateException(InformationDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationDetailComponent(this);
    }
  }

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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appManager() on each get() and throws NullPointerException with this message if it
      // returns null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
