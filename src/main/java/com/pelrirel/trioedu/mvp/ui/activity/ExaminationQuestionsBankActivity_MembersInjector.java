/*
 * Supplies an ExaminationQuestionsBankActivity with its presenter. The Provider given to the
 * constructor or to create is stored. Each injectMembers call then takes a presenter from it and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity the
 * base class reads as mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.ExaminationQuestionsBankActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationQuestionsBankActivity_MembersInjector
    implements MembersInjector<ExaminationQuestionsBankActivity> {
  private final Provider<ExaminationQuestionsBankActivityPresenter> mPresenterProvider;

  public ExaminationQuestionsBankActivity_MembersInjector(
      Provider<ExaminationQuestionsBankActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExaminationQuestionsBankActivity> create(
      Provider<ExaminationQuestionsBankActivityPresenter> mPresenterProvider) {
    return new ExaminationQuestionsBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExaminationQuestionsBankActivity instance) {
    // A presenter is requested from the provider on each injection; whether instances are shared
    // follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
