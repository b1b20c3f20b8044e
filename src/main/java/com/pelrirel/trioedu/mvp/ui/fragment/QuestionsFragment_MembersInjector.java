/*
 * Injects QuestionsFragment's presenter through Dagger's MembersInjector. Each injectMembers call
 * takes one instance from the provider and hands it to the base fragment's presenter setter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QuestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsFragment_MembersInjector implements MembersInjector<QuestionsFragment> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public QuestionsFragment_MembersInjector(Provider<QuestionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionsFragment> create(
      Provider<QuestionsPresenter> mPresenterProvider) {
    return new QuestionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    // The provider is queried on every injection, so reuse of a presenter depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
