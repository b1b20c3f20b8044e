/*
 * Builds QaMyRepliesPresenter instances by passing a model and a view from their providers to the
 * constructor, then setting the app manager field through the members injector. get() hands the
 * stored providers to the static provideInstance, so each call reads every provider again and
 * constructs a new presenter. create wraps the three providers in a new factory.
 * newQaMyRepliesPresenter builds a presenter with no field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaMyRepliesPresenter_Factory implements Factory<QaMyRepliesPresenter> {
  private final Provider<QaMyRepliesContract.Model> modelProvider;

  private final Provider<QaMyRepliesContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaMyRepliesPresenter_Factory(Provider<QaMyRepliesContract.Model> modelProvider,
      Provider<QaMyRepliesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaMyRepliesPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMyRepliesPresenter provideInstance(
      Provider<QaMyRepliesContract.Model> modelProvider,
      Provider<QaMyRepliesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter has to exist before its field can be set, so the model and view are read first
    // and go straight to the constructor.
    QaMyRepliesPresenter instance = new QaMyRepliesPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs only after construction, so the app manager field is still null inside
    // the constructor.
    QaMyRepliesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaMyRepliesPresenter_Factory create(
      Provider<QaMyRepliesContract.Model> modelProvider,
      Provider<QaMyRepliesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyRepliesPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  // Skips field injection, so a presenter built here has no app manager until something sets one.
  public static QaMyRepliesPresenter newQaMyRepliesPresenter(QaMyRepliesContract.Model model,
      QaMyRepliesContract.View rootView) {
    return new QaMyRepliesPresenter(model, rootView);
  }
}
