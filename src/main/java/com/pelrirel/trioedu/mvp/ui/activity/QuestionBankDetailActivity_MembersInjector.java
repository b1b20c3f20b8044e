/*
 * Injects the presenter into QuestionBankDetailActivity through Dagger's MembersInjector
 * interface: it holds a Provider and, on each injectMembers call, takes one presenter from it and
 * stores it through BaseActivity_MembersInjector.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankDetailActivity_MembersInjector implements MembersInjector<QuestionBankDetailActivity> {
  private final Provider<QuestionBankDetailPresenter> mPresenterProvider;

  public QuestionBankDetailActivity_MembersInjector(
      Provider<QuestionBankDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankDetailActivity> create(
      Provider<QuestionBankDetailPresenter> mPresenterProvider) {
    // The static factory only wraps the provider and draws nothing from it yet.
    return new QuestionBankDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankDetailActivity instance) {
    // Each injection calls get() once, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
