/*
 * Sets the presenter on a CouponTypeFragment. The constructor and create only store the provider,
 * and nothing is fetched until injectMembers runs. On each call, injectMembers takes one presenter
 * from the provider and hands it to the base fragment's injector, which fills mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CouponTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTypeFragment_MembersInjector
    implements MembersInjector<CouponTypeFragment> {
  private final Provider<CouponTypePresenter> mPresenterProvider;

  public CouponTypeFragment_MembersInjector(Provider<CouponTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponTypeFragment> create(
      Provider<CouponTypePresenter> mPresenterProvider) {
    return new CouponTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponTypeFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
