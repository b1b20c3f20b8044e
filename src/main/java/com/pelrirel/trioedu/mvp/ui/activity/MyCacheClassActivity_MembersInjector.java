/*
 * Dagger MembersInjector for MyCacheClassActivity. It holds a presenter Provider and, in
 * injectMembers, takes one presenter from it and stores it in the activity's mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.MyCacheClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCacheClassActivity_MembersInjector implements MembersInjector<MyCacheClassActivity> {
  private final Provider<MyCacheClassPresenter> mPresenterProvider;

  public MyCacheClassActivity_MembersInjector(
      Provider<MyCacheClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCacheClassActivity> create(
      Provider<MyCacheClassPresenter> mPresenterProvider) {
    return new MyCacheClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCacheClassActivity instance) {
    // Each call asks the Provider again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
