/*
 * Dagger MembersInjector for MockExamActivity. It holds a presenter Provider and, in
 * injectMembers, takes one presenter from it and stores it in the activity's mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.MockExamActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MockExamActivity_MembersInjector implements MembersInjector<MockExamActivity> {
  private final Provider<MockExamActivityPresenter> mPresenterProvider;

  public MockExamActivity_MembersInjector(
      Provider<MockExamActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MockExamActivity> create(
      Provider<MockExamActivityPresenter> mPresenterProvider) {
    return new MockExamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MockExamActivity instance) {
    // Each call asks the Provider again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
