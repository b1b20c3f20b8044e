/*
 * Builds the object graph behind the search result activity and sets its presenter on it. A caller
 * uses builder() to get a Builder, sets the view and AppComponent, and calls build(). The
 * constructor then links the repository manager into the model, and links the model, view and
 * AppManager into the presenter. There is no RxErrorHandler in this graph. inject pulls the
 * presenter from the memoized provider, which is the first point at which AppComponent services
 * are requested.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.SearchResultContract;
import com.pelrirel.trioedu.mvp.model.SearchResultModel;
import com.pelrirel.trioedu.mvp.model.SearchResultModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.SearchResultPresenter;
import com.pelrirel.trioedu.mvp.presenter.SearchResultPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.SearchResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one SearchResultActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerSearchResultComponent implements SearchResultComponent {
  /**
   * Goes only to the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The presenter's only direct AppComponent dependency.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so the component creates at most one model.
   */
  private Provider<SearchResultModel> searchResultModelProvider;

  /**
   * Always returns the view that was set on the builder.
   */
  private Provider<SearchResultContract.View> viewProvider;

  /**
   * Memoized, so every inject call on this component gets the presenter made on the first call.
   */
  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  /**
   * Private; only Builder.build reaches it, with both inputs present.
   */
  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The wrappers only keep the AppComponent; each get calls it again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.searchResultModelProvider = DoubleCheck.provider(SearchResultModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The model provider is passed through a raw cast, along with the view and AppManager
    // providers. DoubleCheck keeps the presenter factory from running more than once.
    this.searchResultPresenterProvider = DoubleCheck.provider(SearchResultPresenter_Factory.create((Provider) searchResultModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    // The first call here creates the model and the presenter; a repeat call through the same
    // component hands back the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchResultPresenterProvider.get());
    return instance;
  }

  /**
   * Null arguments fail in the setters, and missing values fail in build, each with a different
   * exception type.
   */
  private static final class Builder implements SearchResultComponent.Builder {
    private SearchResultContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchResultContract.View view) {
      // A null view throws NullPointerException here and is never stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchResultComponent build() {
      // Checking AppComponent first means it is the one reported when both inputs are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchResultContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message.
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
      // The same check applied to appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
