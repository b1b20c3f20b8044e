/*
 * Creates RecordClassRoomPresenter instances for Dagger. provideInstance builds the presenter from
 * the model and view providers, then sets its single @Inject field, mAppManager, through
 * RecordClassRoomPresenter_MembersInjector. get delegates to that method, so each call fetches
 * from all three providers again. create only wraps the providers, and newRecordClassRoomPresenter
 * builds without field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordClassRoomPresenter_Factory implements Factory<RecordClassRoomPresenter> {
  private final Provider<RecordClassRoomContract.Model> modelProvider;

  private final Provider<RecordClassRoomContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordClassRoomPresenter_Factory(Provider<RecordClassRoomContract.Model> modelProvider,
      Provider<RecordClassRoomContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RecordClassRoomPresenter get() {
    // Shares the static path so that factory and static callers wire presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static RecordClassRoomPresenter provideInstance(
      Provider<RecordClassRoomContract.Model> modelProvider,
      Provider<RecordClassRoomContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run before injectMAppManager, because the field lives on the new
    // instance.
    RecordClassRoomPresenter instance = new RecordClassRoomPresenter(modelProvider.get(), rootViewProvider.get());
    RecordClassRoomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordClassRoomPresenter_Factory create(
      Provider<RecordClassRoomContract.Model> modelProvider,
      Provider<RecordClassRoomContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordClassRoomPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Leaves mAppManager null until a caller injects it separately.
   */
  public static RecordClassRoomPresenter newRecordClassRoomPresenter(
      RecordClassRoomContract.Model model, RecordClassRoomContract.View rootView) {
    return new RecordClassRoomPresenter(model, rootView);
  }
}
