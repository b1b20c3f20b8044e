/*
 * Builds InformationListPagerPresenter objects for the Dagger graph. get() forwards the stored
 * providers to provideInstance, which takes one model and one view, runs the constructor and then
 * sets mAppManager through InformationListPagerPresenter_MembersInjector. The manager is thus
 * injected after construction, so the constructor cannot depend on it.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListPagerPresenter_Factory implements Factory<InformationListPagerPresenter> {
  /**
   * The providers are read anew on each get(), so whether presenters share a model, view or
   * manager depends on the providers passed to create.
   */
  private final Provider<InformationListPagerContract.Model> modelProvider;

  private final Provider<InformationListPagerContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationListPagerPresenter_Factory(
      Provider<InformationListPagerContract.Model> modelProvider,
      Provider<InformationListPagerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationListPagerPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static InformationListPagerPresenter provideInstance(
      Provider<InformationListPagerContract.Model> modelProvider,
      Provider<InformationListPagerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    InformationListPagerPresenter instance =
        new InformationListPagerPresenter(modelProvider.get(), rootViewProvider.get());
    // Has to follow construction because it writes a field of the new instance; skipping it would
    // return a presenter without the graph's AppManager.
    InformationListPagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationListPagerPresenter_Factory create(
      Provider<InformationListPagerContract.Model> modelProvider,
      Provider<InformationListPagerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only; nothing is fetched from them until get() is called.
    return new InformationListPagerPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with no field injection done, so its mAppManager is left for the caller to
   * set.
   */
  public static InformationListPagerPresenter newInformationListPagerPresenter(
      InformationListPagerContract.Model model, InformationListPagerContract.View rootView) {
    return new InformationListPagerPresenter(model, rootView);
  }
}
