/*
 * Assigns the AppManager field of a MailPresenter. MailPresenter_Factory uses it right after
 * construction, and it can also be used on its own for a presenter made elsewhere.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailPresenter_MembersInjector implements MembersInjector<MailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MailPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MailPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MailPresenter instance) {
    // Each call takes a value from the provider and replaces the field's current value.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
