/*
 * Creates SearchResultPresenter instances for Dagger by fetching a model and a view from the
 * stored providers and constructing the presenter from them. It then hands the new object to
 * SearchResultPresenter_MembersInjector to set its AppManager field. The factory keeps no instance
 * of its own, so each get() builds afresh and asks each provider for a value again.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.SearchResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultContract.Model> modelProvider;

  private final Provider<SearchResultContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchResultPresenter_Factory(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Same path as the static provideInstance, but using the providers captured in the
    // constructor.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is requested before the view, and both are requested before the AppManager
    // provider, so providers with side effects run in that order.
    SearchResultPresenter instance =
        new SearchResultPresenter(modelProvider.get(), rootViewProvider.get());
    // The field can only be set once the object exists, so this injection comes after the
    // constructor call.
    SearchResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchResultPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, which leaves mAppManager null on the returned presenter.
   */
  public static SearchResultPresenter newSearchResultPresenter(
      SearchResultContract.Model model, SearchResultContract.View rootView) {
    return new SearchResultPresenter(model, rootView);
  }
}
