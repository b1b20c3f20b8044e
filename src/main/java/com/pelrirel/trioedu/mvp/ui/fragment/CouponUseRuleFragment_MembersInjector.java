/*
 * Sets the presenter on a CouponUseRuleFragment. The constructor and create only keep the
 * provider, and no presenter is made when they run. injectMembers pulls one presenter from the
 * provider on each call and passes it to the base fragment's injector, which assigns it to
 * mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CouponUseRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUseRuleFragment_MembersInjector
    implements MembersInjector<CouponUseRuleFragment> {
  private final Provider<CouponUseRulePresenter> mPresenterProvider;

  public CouponUseRuleFragment_MembersInjector(
      Provider<CouponUseRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponUseRuleFragment> create(
      Provider<CouponUseRulePresenter> mPresenterProvider) {
    return new CouponUseRuleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponUseRuleFragment instance) {
    // A new get() call happens on every injection; the provider's binding decides whether the
    // instance is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
