/*
 * Dagger factory for AnswerStatisticsPresenter. Each get() builds a new presenter from the model
 * and view providers through provideInstance. It then writes mAppManager and after it
 * mErrorHandler through AnswerStatisticsPresenter_MembersInjector before returning the presenter.
 * create() is how the component obtains the factory, and newAnswerStatisticsPresenter constructs a
 * presenter without field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so no dependency is resolved until get() is called.
 */
public final class AnswerStatisticsPresenter_Factory implements Factory<AnswerStatisticsPresenter> {
  private final Provider<AnswerStatisticsContract.Model> modelProvider;

  private final Provider<AnswerStatisticsContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AnswerStatisticsPresenter_Factory(
      Provider<AnswerStatisticsContract.Model> modelProvider,
      Provider<AnswerStatisticsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AnswerStatisticsPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static AnswerStatisticsPresenter provideInstance(
      Provider<AnswerStatisticsContract.Model> modelProvider,
      Provider<AnswerStatisticsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model and view are resolved and the constructor runs before either injected field is
    // written.
    AnswerStatisticsPresenter instance =
        new AnswerStatisticsPresenter(modelProvider.get(), rootViewProvider.get());
    AnswerStatisticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AnswerStatisticsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AnswerStatisticsPresenter_Factory create(
      Provider<AnswerStatisticsContract.Model> modelProvider,
      Provider<AnswerStatisticsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AnswerStatisticsPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * The constructor shown assigns neither injected field, so a presenter built here keeps a null
   * error handler until the members injector runs, and loadData subscribes with that handler.
   */
  public static AnswerStatisticsPresenter newAnswerStatisticsPresenter(
      AnswerStatisticsContract.Model model, AnswerStatisticsContract.View rootView) {
    return new AnswerStatisticsPresenter(model, rootView);
  }
}
