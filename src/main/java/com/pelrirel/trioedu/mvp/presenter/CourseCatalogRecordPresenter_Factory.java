/*
 * Builds CourseCatalogRecordPresenter for Dagger from three providers. Each get constructs a new
 * presenter from the model and view providers, then sets mAppManager through the members injector.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogRecordPresenter_Factory implements Factory<CourseCatalogRecordPresenter> {
  private final Provider<CourseCatalogRecordContract.Model> modelProvider;

  private final Provider<CourseCatalogRecordContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogRecordPresenter_Factory(
      Provider<CourseCatalogRecordContract.Model> modelProvider,
      Provider<CourseCatalogRecordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCatalogRecordPresenter get() {
    // Nothing is cached here, so every call constructs a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCatalogRecordPresenter provideInstance(
      Provider<CourseCatalogRecordContract.Model> modelProvider,
      Provider<CourseCatalogRecordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first and field injection second, so the presenter's constructor cannot
    // see mAppManager.
    CourseCatalogRecordPresenter instance = new CourseCatalogRecordPresenter(modelProvider.get(), rootViewProvider.get());
    CourseCatalogRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCatalogRecordPresenter_Factory create(
      Provider<CourseCatalogRecordContract.Model> modelProvider,
      Provider<CourseCatalogRecordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogRecordPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter without field injection, so mAppManager stays null unless the caller sets
   * it.
   */
  public static CourseCatalogRecordPresenter newCourseCatalogRecordPresenter(
      CourseCatalogRecordContract.Model model, CourseCatalogRecordContract.View rootView) {
    return new CourseCatalogRecordPresenter(model, rootView);
  }
}
