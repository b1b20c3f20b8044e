/*
 * Gives an ExamListActivity its presenter. The Provider passed to the constructor or to create is
 * held, and each injectMembers call takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.ExamListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
  private final Provider<ExamListPresenter> mPresenterProvider;

  public ExamListActivity_MembersInjector(Provider<ExamListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamListActivity> create(
      Provider<ExamListPresenter> mPresenterProvider) {
    return new ExamListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamListActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
