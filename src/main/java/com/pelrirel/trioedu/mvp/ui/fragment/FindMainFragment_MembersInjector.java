/*
 * Injects a FindMainFragment's dependencies: it holds providers for the presenter and the image
 * loader, and injectMembers fills the fragment's fields from them.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.FindMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindMainFragment_MembersInjector implements MembersInjector<FindMainFragment> {
  private final Provider<FindMainPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FindMainFragment_MembersInjector(
      Provider<FindMainPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FindMainFragment> create(
      Provider<FindMainPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FindMainFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  /**
   * A new get() is called on each provider on every injection, so scoping decides whether
   * instances are shared. The presenter goes through the base fragment's injector, and the loader
   * is set directly.
   */
  @Override
  public void injectMembers(FindMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the package-visible imageLoader field on the instance passed in.
   */
  public static void injectImageLoader(FindMainFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
