/*
 * Injects QaMailFragment's presenter: injectMembers takes a value from the provider on each call
 * and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 * The static create method is only a factory for this injector.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaMailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaMailFragment_MembersInjector implements MembersInjector<QaMailFragment> {
  private final Provider<QaMailPresenter> mPresenterProvider;

  public QaMailFragment_MembersInjector(Provider<QaMailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QaMailFragment> create(
      Provider<QaMailPresenter> mPresenterProvider) {
    return new QaMailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QaMailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
