/*
 * Creates MessageCenterModel objects: each get() takes a repository manager from the stored
 * provider and passes it to the model constructor, returning a new model every time.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MessageCenterModel declares no requests of its own, so the manager is its only input.
 */
public final class MessageCenterModel_Factory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageCenterModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MessageCenterModel on every call; the provider is asked each time.
   */
  public static MessageCenterModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterModel(repositoryManagerProvider.get());
  }

  /**
   * Allocates a fresh factory on each call.
   */
  public static MessageCenterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction from a manager, skipping the provider.
   */
  public static MessageCenterModel newMessageCenterModel(IRepositoryManager repositoryManager) {
    return new MessageCenterModel(repositoryManager);
  }
}
