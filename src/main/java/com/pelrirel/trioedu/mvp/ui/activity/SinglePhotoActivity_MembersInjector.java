/*
 * Supplies a SinglePhotoActivity with two dependencies from two providers, each read once per
 * injectMembers call. The presenter goes through BaseActivity_MembersInjector.injectMPresenter,
 * and the ImageLoader goes through injectImageLoader, in that order. create and the constructor
 * only store the providers.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePhotoActivity_MembersInjector implements MembersInjector<SinglePhotoActivity> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SinglePhotoActivity_MembersInjector(Provider<IPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SinglePhotoActivity> create(
      Provider<IPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SinglePhotoActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SinglePhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the loader straight into the activity's imageLoader field, so that field has to stay
   * visible to this class.
   */
  public static void injectImageLoader(SinglePhotoActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
