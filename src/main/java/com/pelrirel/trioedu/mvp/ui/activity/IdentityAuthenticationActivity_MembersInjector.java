/*
 * Gives IdentityAuthenticationActivity its presenter. The provider passed in at construction is
 * asked for a presenter on each injectMembers call, and the result is stored through
 * BaseActivity_MembersInjector; create is a static factory doing the same as the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.IdentityAuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationActivity_MembersInjector implements MembersInjector<IdentityAuthenticationActivity> {
  private final Provider<IdentityAuthenticationPresenter> mPresenterProvider;

  public IdentityAuthenticationActivity_MembersInjector(
      Provider<IdentityAuthenticationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityAuthenticationActivity> create(
      Provider<IdentityAuthenticationPresenter> mPresenterProvider) {
    return new IdentityAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationActivity instance) {
    // Each injection takes a fresh value from the provider; whether that is a new instance depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
