/*
 * Sets the presenter on a CourseCatalogFragment. Building the injector with create or the
 * constructor only stores the provider. Each injectMembers call takes a presenter from the
 * provider and hands it to the base fragment's injector, which writes it into mPresenter before
 * the fragment uses it.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogFragment_MembersInjector
    implements MembersInjector<CourseCatalogFragment> {
  private final Provider<CourseCatalogPresenter> mPresenterProvider;

  public CourseCatalogFragment_MembersInjector(Provider<CourseCatalogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCatalogFragment> create(
      Provider<CourseCatalogPresenter> mPresenterProvider) {
    return new CourseCatalogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCatalogFragment instance) {
    // The provider is asked again on each injection, so its binding decides whether the instance
    // is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
