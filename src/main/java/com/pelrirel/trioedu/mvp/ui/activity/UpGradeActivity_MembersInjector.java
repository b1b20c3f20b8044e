/*
 * Supplies UpGradeActivity's presenter. Each injectMembers call takes one presenter from the
 * provider and stores it through the base activity's injector, so whether instances are shared
 * depends on how the provider is scoped.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.UpGradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpGradeActivity_MembersInjector implements MembersInjector<UpGradeActivity> {
  private final Provider<UpGradePresenter> mPresenterProvider;

  public UpGradeActivity_MembersInjector(Provider<UpGradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent of the constructor; both only keep the provider for later injections.
   */
  public static MembersInjector<UpGradeActivity> create(
      Provider<UpGradePresenter> mPresenterProvider) {
    return new UpGradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpGradeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
