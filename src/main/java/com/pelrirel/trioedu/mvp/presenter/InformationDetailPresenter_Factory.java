/*
 * Builds InformationDetailPresenter objects for the Dagger graph. get() passes the stored
 * providers to provideInstance, which reads one model and one view, constructs the presenter and
 * then sets mAppManager through InformationDetailPresenter_MembersInjector. The order matters: the
 * field can only be written on an existing instance, so the constructor never sees the manager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationDetailPresenter_Factory implements Factory<InformationDetailPresenter> {
  /**
   * Every get() asks these providers again, so whether instances share dependencies is decided by
   * the providers handed to create, not here.
   */
  private final Provider<InformationDetailContract.Model> modelProvider;

  private final Provider<InformationDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationDetailPresenter_Factory(
      Provider<InformationDetailContract.Model> modelProvider,
      Provider<InformationDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static InformationDetailPresenter provideInstance(
      Provider<InformationDetailContract.Model> modelProvider,
      Provider<InformationDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    InformationDetailPresenter instance =
        new InformationDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Leaving this out would return a presenter without the AppManager the graph supplies.
    InformationDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationDetailPresenter_Factory create(
      Provider<InformationDetailContract.Model> modelProvider,
      Provider<InformationDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new InformationDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, leaving mAppManager for the caller to set, for
   * instance through InformationDetailPresenter_MembersInjector.injectMAppManager.
   */
  public static InformationDetailPresenter newInformationDetailPresenter(
      InformationDetailContract.Model model, InformationDetailContract.View rootView) {
    return new InformationDetailPresenter(model, rootView);
  }
}
