/*
 * Gives InformationListActivity its presenter. Each injectMembers call takes a presenter from the
 * provider passed in at construction and stores it through BaseActivity_MembersInjector; create is
 * a static factory doing the same as the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.InformationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListActivity_MembersInjector implements MembersInjector<InformationListActivity> {
  private final Provider<InformationListPresenter> mPresenterProvider;

  public InformationListActivity_MembersInjector(
      Provider<InformationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationListActivity> create(
      Provider<InformationListPresenter> mPresenterProvider) {
    return new InformationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationListActivity instance) {
    // The provider is queried on every injection; whether the same presenter comes back depends on
    // its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
