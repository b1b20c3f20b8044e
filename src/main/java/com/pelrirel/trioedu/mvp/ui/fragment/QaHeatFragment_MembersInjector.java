/*
 * Dagger members injector for QaHeatFragment. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which sets the fragment's presenter field.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaHeatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaHeatFragment_MembersInjector implements MembersInjector<QaHeatFragment> {
  private final Provider<QaHeatPresenter> mPresenterProvider;

  public QaHeatFragment_MembersInjector(Provider<QaHeatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QaHeatFragment> create(
      Provider<QaHeatPresenter> mPresenterProvider) {
    return new QaHeatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QaHeatFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
