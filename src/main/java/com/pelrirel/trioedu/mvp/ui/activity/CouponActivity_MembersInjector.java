/*
 * Supplies CouponActivity's presenter: every injectMembers call takes a fresh value from the
 * provider given at construction and passes it to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Calls mPresenterProvider.get() on each injection, so the provider decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
