/*
 * A Dagger members injector that fills the fragment's presenter field. Each injectMembers call
 * takes a value from the provider and hands it to the base fragment's static injector.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.TikuListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikuListFragment_MembersInjector implements MembersInjector<TikuListFragment> {
  private final Provider<TikuListPresenter> mPresenterProvider;

  public TikuListFragment_MembersInjector(Provider<TikuListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikuListFragment> create(
      Provider<TikuListPresenter> mPresenterProvider) {
    return new TikuListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikuListFragment instance) {
    // The provider decides whether this is a new or shared presenter; the field is set on the base
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
