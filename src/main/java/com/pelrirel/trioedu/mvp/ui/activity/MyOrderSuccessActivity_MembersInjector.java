/*
 * Gives a MyOrderSuccessActivity its presenter through Dagger's MembersInjector contract. It holds
 * one provider, and on each injectMembers call it passes that provider's value to the base
 * activity's injector, which places it in the base activity's presenter field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.MyOrderSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderSuccessActivity_MembersInjector implements MembersInjector<MyOrderSuccessActivity> {
  private final Provider<MyOrderSuccessPresenter> mPresenterProvider;

  public MyOrderSuccessActivity_MembersInjector(
      Provider<MyOrderSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderSuccessActivity> create(
      Provider<MyOrderSuccessPresenter> mPresenterProvider) {
    // Only wraps the constructor and keeps no state of its own beyond the provider.
    return new MyOrderSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderSuccessActivity instance) {
    // Asks the provider for a value on every call, so injecting twice assigns whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
