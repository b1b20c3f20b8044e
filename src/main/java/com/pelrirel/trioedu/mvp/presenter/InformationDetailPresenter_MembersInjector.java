/*
 * Fills the mAppManager field of an existing InformationDetailPresenter. injectMembers reads a new
 * value from the stored provider each time, and the static injectMAppManager writes a supplied
 * value and is the one called by InformationDetailPresenter_Factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationDetailPresenter_MembersInjector implements MembersInjector<InformationDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public InformationDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InformationDetailPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new InformationDetailPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationDetailPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(InformationDetailPresenter instance,
      AppManager mAppManager) {
    // Direct write to a package-visible field, so this class must share the presenter's package.
    instance.mAppManager = mAppManager;
  }
}
