/*
 * Fills the mAppManager field of a MessageCenterPresenter that already exists. injectMembers takes
 * the value from the stored provider. The static injectMAppManager takes a value directly, and the
 * factory calls it right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterPresenter_MembersInjector
    implements MembersInjector<MessageCenterPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MessageCenterPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCenterPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    // The provider is asked again on every call, so injecting the same presenter twice replaces
    // the field with whatever the provider returns the second time.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MessageCenterPresenter instance, AppManager mAppManager) {
    // This direct field write needs mAppManager to be reachable from this package, so narrowing
    // the field's visibility would stop this line compiling.
    instance.mAppManager = mAppManager;
  }
}
