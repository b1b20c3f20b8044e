/*
 * Injects the reply fragment's presenter through Dagger's MembersInjector. Each injectMembers call
 * takes one instance from the provider and passes it to the base fragment's presenter setter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaMyRepliesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaMyRepliesFragment_MembersInjector implements MembersInjector<QaMyRepliesFragment> {
  private final Provider<QaMyRepliesPresenter> mPresenterProvider;

  public QaMyRepliesFragment_MembersInjector(Provider<QaMyRepliesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QaMyRepliesFragment> create(
      Provider<QaMyRepliesPresenter> mPresenterProvider) {
    return new QaMyRepliesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QaMyRepliesFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider behind it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
