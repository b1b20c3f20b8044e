/*
 * Injects QaMainFragment's presenter: injectMembers takes a value from the provider on each call
 * and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 * The static create method is only a factory for this injector.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaMainFragment_MembersInjector implements MembersInjector<QaMainFragment> {
  private final Provider<QaMainPresenter> mPresenterProvider;

  public QaMainFragment_MembersInjector(Provider<QaMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QaMainFragment> create(
      Provider<QaMainPresenter> mPresenterProvider) {
    return new QaMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QaMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
