/*
 * Fills the mAppManager field of an existing InformationListPresenter. injectMembers takes a new
 * value from the stored provider each call, and the static injectMAppManager writes a supplied
 * value and is the one InformationListPresenter_Factory uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListPresenter_MembersInjector implements MembersInjector<InformationListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public InformationListPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InformationListPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new InformationListPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationListPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(InformationListPresenter instance,
      AppManager mAppManager) {
    // Assigns the package-visible field directly, so this class has to stay in the presenter's
    // package.
    instance.mAppManager = mAppManager;
  }
}
