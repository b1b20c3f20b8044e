/*
 * Gives FavoritesActivity its presenter: injectMembers takes an instance from the provider and
 * hands it to the base activity's injector, which sets mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.FavoritesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<FavoritesPresenter> mPresenterProvider;

  public FavoritesActivity_MembersInjector(Provider<FavoritesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<FavoritesPresenter> mPresenterProvider) {
    return new FavoritesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // Calls the provider again on each injection, so whether the same presenter comes back depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
