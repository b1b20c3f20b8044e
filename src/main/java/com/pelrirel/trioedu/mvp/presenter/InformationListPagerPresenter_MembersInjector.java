/*
 * Sets the mAppManager field on an InformationListPagerPresenter that already exists.
 * injectMembers pulls a new value from the stored provider each call, while the static
 * injectMAppManager writes a given value and is the path InformationListPagerPresenter_Factory
 * takes.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListPagerPresenter_MembersInjector implements MembersInjector<InformationListPagerPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public InformationListPagerPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InformationListPagerPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new InformationListPagerPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationListPagerPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(InformationListPagerPresenter instance,
      AppManager mAppManager) {
    // Writes the package-visible field directly, which keeps this class bound to the presenter's
    // package.
    instance.mAppManager = mAppManager;
  }
}
