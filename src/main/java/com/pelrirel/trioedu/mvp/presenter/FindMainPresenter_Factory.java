/*
 * Builds FindMainPresenter objects for the Dagger graph. get() hands the three stored providers to
 * provideInstance, which asks the model and view providers for one value each, passes them to the
 * constructor and then sets the mAppManager field through FindMainPresenter_MembersInjector. The
 * field is set only after the constructor returns, so the constructor cannot rely on mAppManager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindMainPresenter_Factory implements Factory<FindMainPresenter> {
  /**
   * The providers are queried again on every get(), so whether two presenters share a model, view
   * or manager depends on the providers passed in, not on this factory.
   */
  private final Provider<FindMainContract.Model> modelProvider;

  private final Provider<FindMainContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FindMainPresenter_Factory(
      Provider<FindMainContract.Model> modelProvider,
      Provider<FindMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FindMainPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static FindMainPresenter provideInstance(
      Provider<FindMainContract.Model> modelProvider,
      Provider<FindMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    FindMainPresenter instance =
        new FindMainPresenter(modelProvider.get(), rootViewProvider.get());
    // The field can only be written once the instance exists, so this step has to come after
    // construction and before the instance is returned.
    FindMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FindMainPresenter_Factory create(
      Provider<FindMainContract.Model> modelProvider,
      Provider<FindMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FindMainPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mAppManager has not been injected; a caller that needs it must set
   * it, for example through FindMainPresenter_MembersInjector.injectMAppManager.
   */
  public static FindMainPresenter newFindMainPresenter(FindMainContract.Model model,
      FindMainContract.View rootView) {
    return new FindMainPresenter(model, rootView);
  }
}
