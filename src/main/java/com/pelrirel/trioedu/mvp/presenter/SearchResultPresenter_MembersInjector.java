/*
 * Sets the AppManager field on a SearchResultPresenter after it has been constructed, either from
 * the stored provider via injectMembers or from a value passed straight to the static
 * injectMAppManager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPresenter_MembersInjector
    implements MembersInjector<SearchResultPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public SearchResultPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchResultPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new SearchResultPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    // Calls the provider on every injection, so whether instances share one AppManager depends on
    // that provider.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(SearchResultPresenter instance, AppManager mAppManager) {
    // A plain field write, so the field must stay accessible from this package.
    instance.mAppManager = mAppManager;
  }
}
