/*
 * Creates UpGradePresenter for Dagger. create keeps the model, view and AppManager providers. Each
 * get builds a new presenter by passing the first two into the constructor, then setting
 * mAppManager through UpGradePresenter_MembersInjector.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpGradePresenter_Factory implements Factory<UpGradePresenter> {
  private final Provider<UpGradeContract.Model> modelProvider;

  private final Provider<UpGradeContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpGradePresenter_Factory(
      Provider<UpGradeContract.Model> modelProvider,
      Provider<UpGradeContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UpGradePresenter get() {
    // get hands off to the static provideInstance, so both entry points share one construction
    // path.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static UpGradePresenter provideInstance(
      Provider<UpGradeContract.Model> modelProvider,
      Provider<UpGradeContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance has to exist before injectMAppManager can write its field, which is why
    // construction comes first.
    UpGradePresenter instance = new UpGradePresenter(modelProvider.get(), rootViewProvider.get());
    UpGradePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UpGradePresenter_Factory create(
      Provider<UpGradeContract.Model> modelProvider,
      Provider<UpGradeContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpGradePresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so mAppManager is null until injectMAppManager is called
   * on the result.
   */
  public static UpGradePresenter newUpGradePresenter(
      UpGradeContract.Model model, UpGradeContract.View rootView) {
    return new UpGradePresenter(model, rootView);
  }
}
