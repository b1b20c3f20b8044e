/*
 * Builds FavoritesPresenter instances for Dagger. get() constructs the presenter from the model
 * and view providers, then sets the app manager and then the error handler. Both fields are set
 * through FavoritesPresenter_MembersInjector's static methods. All four providers are read again
 * on every get().
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.FavoritesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavoritesContract.Model> modelProvider;

  private final Provider<FavoritesContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesContract.Model> modelProvider,
      Provider<FavoritesContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Delegates to the static provideInstance, so a presenter can also be built from providers
    // without a factory object.
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static FavoritesPresenter provideInstance(
      Provider<FavoritesContract.Model> modelProvider,
      Provider<FavoritesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor runs before either field is set, so both are null during construction.
    FavoritesPresenter instance =
        new FavoritesPresenter(modelProvider.get(), rootViewProvider.get());
    FavoritesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FavoritesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No presenter is built until get() is called.
   */
  public static FavoritesPresenter_Factory create(
      Provider<FavoritesContract.Model> modelProvider,
      Provider<FavoritesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FavoritesPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter with no field injection, so mAppManager and mErrorHandler stay null until
   * set.
   */
  public static FavoritesPresenter newFavoritesPresenter(
      FavoritesContract.Model model, FavoritesContract.View rootView) {
    return new FavoritesPresenter(model, rootView);
  }
}
