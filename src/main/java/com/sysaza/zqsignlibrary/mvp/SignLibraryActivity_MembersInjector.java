/*
 * Fills the injectable fields of a SignLibraryActivity from two providers. The presenter is set
 * through the base activity's injector, and the image loader is assigned directly to the
 * activity's imageLoader field. Each injectMembers call asks both providers for a value again.
 */
package com.sysaza.zqsignlibrary.mvp;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.sysaza.zqsignlibrary.mvp.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignLibraryActivity_MembersInjector
    implements MembersInjector<SignLibraryActivity> {
  private final Provider<SignPresenter> mPresenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public SignLibraryActivity_MembersInjector(Provider<SignPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SignLibraryActivity> create(
      Provider<SignPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SignLibraryActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SignLibraryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader on SignLibraryActivity must stay non-private and
   * visible from this package.
   */
  public static void injectImageLoader(SignLibraryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
