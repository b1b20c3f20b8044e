/*
 * Supplies a QaDetailActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes a presenter from it and sets it through the base-activity injector. Injection must
 * happen before initData, which calls mPresenter without a null check.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaDetailActivity_MembersInjector implements MembersInjector<QaDetailActivity> {
  private final Provider<QaDetailPresenter> mPresenterProvider;

  public QaDetailActivity_MembersInjector(Provider<QaDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QaDetailActivity> create(
      Provider<QaDetailPresenter> mPresenterProvider) {
    return new QaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QaDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
