/*
 * Creates TikuListPresenter for Dagger from four providers that create stores once. Each get
 * builds a new presenter: the model and view come from their providers into the constructor. Then
 * AppManager and RxErrorHandler are read from their providers and written into the fields through
 * TikuListPresenter_MembersInjector.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.TikuListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikuListPresenter_Factory implements Factory<TikuListPresenter> {
  private final Provider<TikuListContract.Model> modelProvider;

  private final Provider<TikuListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TikuListPresenter_Factory(
      Provider<TikuListContract.Model> modelProvider,
      Provider<TikuListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TikuListPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static TikuListPresenter provideInstance(
      Provider<TikuListContract.Model> modelProvider,
      Provider<TikuListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are read in a fixed order: model, view, AppManager, then error handler. A provider
    // with side effects therefore sees the same order on every call.
    TikuListPresenter instance = new TikuListPresenter(modelProvider.get(), rootViewProvider.get());
    TikuListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // mErrorHandler has to be set before getItemBankList runs, since the subscriber built there
    // takes it as its handler.
    TikuListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static TikuListPresenter_Factory create(
      Provider<TikuListContract.Model> modelProvider,
      Provider<TikuListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TikuListPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Skips member injection, so mAppManager and mErrorHandler both stay null until they are set
   * with the injector's static methods.
   */
  public static TikuListPresenter newTikuListPresenter(
      TikuListContract.Model model, TikuListContract.View rootView) {
    return new TikuListPresenter(model, rootView);
  }
}
