/*
 * Builds CourseCatalogPresenter for Dagger. It constructs the presenter with the model and view
 * from their providers, then sets mAppManager through the static helper of
 * CourseCatalogPresenter_MembersInjector. get delegates to provideInstance, and create only wraps
 * the three providers. newCourseCatalogPresenter constructs without setting the field.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogPresenter_Factory implements Factory<CourseCatalogPresenter> {
  private final Provider<CourseCatalogContract.Model> modelProvider;

  private final Provider<CourseCatalogContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogPresenter_Factory(Provider<CourseCatalogContract.Model> modelProvider,
      Provider<CourseCatalogContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCatalogPresenter get() {
    // Every call returns a new presenter; sharing depends on how the component scopes the
    // providers.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCatalogPresenter provideInstance(
      Provider<CourseCatalogContract.Model> modelProvider,
      Provider<CourseCatalogContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first, since the field can only be set on an existing instance.
    CourseCatalogPresenter instance = new CourseCatalogPresenter(modelProvider.get(), rootViewProvider.get());
    CourseCatalogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCatalogPresenter_Factory create(
      Provider<CourseCatalogContract.Model> modelProvider,
      Provider<CourseCatalogContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has a null mAppManager until something injects it.
   */
  public static CourseCatalogPresenter newCourseCatalogPresenter(
      CourseCatalogContract.Model model, CourseCatalogContract.View rootView) {
    return new CourseCatalogPresenter(model, rootView);
  }
}
