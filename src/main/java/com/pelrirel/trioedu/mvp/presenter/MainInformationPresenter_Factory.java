/*
 * Builds MainInformationPresenter instances from four providers. The model and view go to the
 * constructor, and then MainInformationPresenter_MembersInjector sets the AppManager field and
 * then the RxErrorHandler field. The static create and provideInstance methods let a caller build
 * a presenter without holding a factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MainInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInformationPresenter_Factory
    implements Factory<MainInformationPresenter> {
  private final Provider<MainInformationContract.Model> modelProvider;

  private final Provider<MainInformationContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainInformationPresenter_Factory(
      Provider<MainInformationContract.Model> modelProvider,
      Provider<MainInformationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MainInformationPresenter get() {
    // Each call asks every provider again and returns a newly constructed presenter.
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static MainInformationPresenter provideInstance(
      Provider<MainInformationContract.Model> modelProvider,
      Provider<MainInformationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model provider is asked before the view provider, since Java evaluates arguments left to
    // right.
    MainInformationPresenter instance =
        new MainInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are assigned only after construction, so neither is available inside the
    // presenter's constructor.
    MainInformationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    MainInformationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainInformationPresenter_Factory create(
      Provider<MainInformationContract.Model> modelProvider,
      Provider<MainInformationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainInformationPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Only runs the constructor, so mAppManager and mErrorHandler stay null until they are injected
   * some other way.
   */
  public static MainInformationPresenter newMainInformationPresenter(
      MainInformationContract.Model model, MainInformationContract.View rootView) {
    return new MainInformationPresenter(model, rootView);
  }
}
