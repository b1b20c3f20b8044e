/*
 * Builds MessageCenterPresenter objects for dependency injection. Each get call takes a model and
 * a view from their providers and passes them to the presenter's constructor. It then sets
 * mAppManager through MessageCenterPresenter_MembersInjector before returning the presenter.
 * create wraps the three providers in a factory, while newMessageCenterPresenter runs only the
 * constructor and injects nothing.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MessageCenterPresenter_Factory(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // Nothing is cached here, so every call builds a new presenter and calls get once on each of
    // the three providers.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MessageCenterPresenter provideInstance(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MessageCenterPresenter instance =
        new MessageCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs only after the constructor returns, so mAppManager is still null inside
    // the constructor.
    MessageCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessageCenterPresenter_Factory create(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCenterPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has mAppManager unset, and a caller that needs it must call
   * injectMAppManager afterwards.
   */
  public static MessageCenterPresenter newMessageCenterPresenter(
      MessageCenterContract.Model model, MessageCenterContract.View rootView) {
    return new MessageCenterPresenter(model, rootView);
  }
}
