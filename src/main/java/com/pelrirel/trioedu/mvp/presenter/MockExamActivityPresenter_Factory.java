/*
 * Creates MockExamActivityPresenter instances from three providers: one for the model, one for the
 * view and one for the AppManager. get and provideInstance first call the constructor with the
 * model and view, then assign mAppManager through MockExamActivityPresenter_MembersInjector.
 * newMockExamActivityPresenter does the constructor step only.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockExamActivityPresenter_Factory implements Factory<MockExamActivityPresenter> {
  private final Provider<MockExamActivityContract.Model> modelProvider;

  private final Provider<MockExamActivityContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MockExamActivityPresenter_Factory(
      Provider<MockExamActivityContract.Model> modelProvider,
      Provider<MockExamActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MockExamActivityPresenter get() {
    // A new presenter is built on every call, because this factory keeps no instance of its own.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MockExamActivityPresenter provideInstance(
      Provider<MockExamActivityContract.Model> modelProvider,
      Provider<MockExamActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MockExamActivityPresenter instance =
        new MockExamActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The order matters: the object must exist before its field can be set, so mAppManager is not
    // yet available while the constructor runs.
    MockExamActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MockExamActivityPresenter_Factory create(
      Provider<MockExamActivityContract.Model> modelProvider,
      Provider<MockExamActivityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MockExamActivityPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Leaves mAppManager null unless the caller later calls injectMAppManager on the result.
   */
  public static MockExamActivityPresenter newMockExamActivityPresenter(
      MockExamActivityContract.Model model, MockExamActivityContract.View rootView) {
    return new MockExamActivityPresenter(model, rootView);
  }
}
