/*
 * Builds ExaminationQuestionsBankActivityPresenter instances for Dagger. get() calls the model and
 * view providers to construct the presenter, then sets its app manager field. That field is set
 * through ExaminationQuestionsBankActivityPresenter_MembersInjector. Each provider is asked for a
 * new value on every get(), so sharing depends on how the providers are scoped.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationQuestionsBankActivityPresenter_Factory implements Factory<ExaminationQuestionsBankActivityPresenter> {
  private final Provider<ExaminationQuestionsBankActivityContract.Model> modelProvider;

  private final Provider<ExaminationQuestionsBankActivityContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExaminationQuestionsBankActivityPresenter_Factory(
      Provider<ExaminationQuestionsBankActivityContract.Model> modelProvider,
      Provider<ExaminationQuestionsBankActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ExaminationQuestionsBankActivityPresenter get() {
    // Delegates to the static provideInstance, which can also be called with any set of providers
    // and no factory.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ExaminationQuestionsBankActivityPresenter provideInstance(
      Provider<ExaminationQuestionsBankActivityContract.Model> modelProvider,
      Provider<ExaminationQuestionsBankActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the field is set, so mAppManager is null for the whole of
    // construction.
    ExaminationQuestionsBankActivityPresenter instance = new ExaminationQuestionsBankActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ExaminationQuestionsBankActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is built until get().
   */
  public static ExaminationQuestionsBankActivityPresenter_Factory create(
      Provider<ExaminationQuestionsBankActivityContract.Model> modelProvider,
      Provider<ExaminationQuestionsBankActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExaminationQuestionsBankActivityPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its mAppManager stays null unless it is set later.
   */
  public static ExaminationQuestionsBankActivityPresenter newExaminationQuestionsBankActivityPresenter(
      ExaminationQuestionsBankActivityContract.Model model, ExaminationQuestionsBankActivityContract.View rootView) {
    return new ExaminationQuestionsBankActivityPresenter(model, rootView);
  }
}
