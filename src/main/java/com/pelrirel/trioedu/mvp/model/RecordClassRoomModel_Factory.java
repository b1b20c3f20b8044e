/*
 * Creates RecordClassRoomModel objects for Dagger, each with the IRepositoryManager from a stored
 * provider, or with a manager given to newRecordClassRoomModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordClassRoomModel_Factory implements Factory<RecordClassRoomModel> {
  /**
   * Final; set once and asked again on every get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordClassRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecordClassRoomModel get() {
    // Nothing is cached, so each call builds a new model.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new RecordClassRoomModel on every call; the provider is asked each time.
   */
  public static RecordClassRoomModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordClassRoomModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider only; no model exists until get runs.
   */
  public static RecordClassRoomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordClassRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the manager.
   */
  public static RecordClassRoomModel newRecordClassRoomModel(IRepositoryManager repositoryManager) {
    return new RecordClassRoomModel(repositoryManager);
  }
}
