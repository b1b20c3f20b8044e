/*
 * Builds CourseCatalogLivePresenter for Dagger. It constructs the presenter with the model and
 * view from their providers, then sets mAppManager through
 * CourseCatalogLivePresenter_MembersInjector. mActivity is not handled here; the presenter's own
 * field initializer fills it during construction. get delegates to provideInstance, create wraps
 * the providers, and newCourseCatalogLivePresenter constructs without field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogLivePresenter_Factory implements Factory<CourseCatalogLivePresenter> {
  private final Provider<CourseCatalogLiveContract.Model> modelProvider;

  private final Provider<CourseCatalogLiveContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogLivePresenter_Factory(
      Provider<CourseCatalogLiveContract.Model> modelProvider,
      Provider<CourseCatalogLiveContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCatalogLivePresenter get() {
    // Each call builds a new presenter and asks all three providers again.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCatalogLivePresenter provideInstance(
      Provider<CourseCatalogLiveContract.Model> modelProvider,
      Provider<CourseCatalogLiveContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction here also captures the current activity into mActivity, so the presenter should
    // be built while the screen's activity is the current one.
    CourseCatalogLivePresenter instance = new CourseCatalogLivePresenter(modelProvider.get(), rootViewProvider.get());
    // Injected after construction, so mAppManager is still null when the mActivity initializer
    // runs.
    CourseCatalogLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCatalogLivePresenter_Factory create(
      Provider<CourseCatalogLiveContract.Model> modelProvider,
      Provider<CourseCatalogLiveContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogLivePresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Leaves mAppManager null; the request methods shown use mActivity, not mAppManager.
   */
  public static CourseCatalogLivePresenter newCourseCatalogLivePresenter(
      CourseCatalogLiveContract.Model model, CourseCatalogLiveContract.View rootView) {
    return new CourseCatalogLivePresenter(model, rootView);
  }
}
