/*
 * Builds InformationListPresenter objects for the Dagger graph. get() passes the stored providers
 * to provideInstance, which reads one model and one view, calls the constructor and then fills
 * mAppManager through InformationListPresenter_MembersInjector. Since injection follows
 * construction, the constructor runs without the manager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListPresenter_Factory implements Factory<InformationListPresenter> {
  /**
   * Each get() queries these providers again, so sharing of dependencies between presenters is
   * decided by the providers supplied to create.
   */
  private final Provider<InformationListContract.Model> modelProvider;

  private final Provider<InformationListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationListPresenter_Factory(
      Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static InformationListPresenter provideInstance(
      Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    InformationListPresenter instance =
        new InformationListPresenter(modelProvider.get(), rootViewProvider.get());
    // Without this step the returned presenter would lack the AppManager the graph provides.
    InformationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationListPresenter_Factory create(
      Provider<InformationListContract.Model> modelProvider,
      Provider<InformationListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; they are not read until get() runs.
    return new InformationListPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without field injection; the caller has to set mAppManager if it needs
   * one.
   */
  public static InformationListPresenter newInformationListPresenter(
      InformationListContract.Model model, InformationListContract.View rootView) {
    return new InformationListPresenter(model, rootView);
  }
}
