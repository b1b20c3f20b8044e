/*
 * Sets AnswerStatisticsPresenter's app manager and error handler after the object exists.
 * injectMembers reads one value from each stored provider and assigns them in a fixed order, app
 * manager first. The two static setters do the same single assignments and are also called by the
 * factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerStatisticsPresenter_MembersInjector implements MembersInjector<AnswerStatisticsPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AnswerStatisticsPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AnswerStatisticsPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AnswerStatisticsPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AnswerStatisticsPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(AnswerStatisticsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * A direct write to the package-visible field, which is why this class sits in the presenter's
   * package; onDestroy later sets the field back to null.
   */
  public static void injectMErrorHandler(AnswerStatisticsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
