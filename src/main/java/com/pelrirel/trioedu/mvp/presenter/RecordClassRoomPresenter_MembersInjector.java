/*
 * Sets the single @Inject field, mAppManager, on an existing RecordClassRoomPresenter. Each
 * injectMembers call takes a fresh value from the provider and writes it through the static
 * setter, which RecordClassRoomPresenter_Factory also calls after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordClassRoomPresenter_MembersInjector implements MembersInjector<RecordClassRoomPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public RecordClassRoomPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RecordClassRoomPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new RecordClassRoomPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(RecordClassRoomPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct write to the package-visible field.
   */
  public static void injectMAppManager(RecordClassRoomPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
