/*
 * Dagger factory that builds AnswerMainPresenter. get() delegates to the static provideInstance,
 * which calls the injected constructor with the model and view from their providers. It then sets
 * mAppManager and after it mErrorHandler through AnswerMainPresenter_MembersInjector. The
 * presenter's activity field is set while the object is built, before either injection. create()
 * wraps the four providers for the component, and newAnswerMainPresenter constructs a presenter
 * with no field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerMainPresenter_Factory implements Factory<AnswerMainPresenter> {
  private final Provider<AnswerMainContract.Model> modelProvider;

  private final Provider<AnswerMainContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AnswerMainPresenter_Factory(
      Provider<AnswerMainContract.Model> modelProvider,
      Provider<AnswerMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AnswerMainPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static AnswerMainPresenter provideInstance(
      Provider<AnswerMainContract.Model> modelProvider,
      Provider<AnswerMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Both injected fields are written only after the constructor returns.
    AnswerMainPresenter instance =
        new AnswerMainPresenter(modelProvider.get(), rootViewProvider.get());
    AnswerMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AnswerMainPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AnswerMainPresenter_Factory create(
      Provider<AnswerMainContract.Model> modelProvider,
      Provider<AnswerMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AnswerMainPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * The constructor shown assigns neither injected field, so the returned presenter has
   * mAppManager and mErrorHandler null until AnswerMainPresenter_MembersInjector sets them.
   */
  public static AnswerMainPresenter newAnswerMainPresenter(
      AnswerMainContract.Model model, AnswerMainContract.View rootView) {
    return new AnswerMainPresenter(model, rootView);
  }
}
