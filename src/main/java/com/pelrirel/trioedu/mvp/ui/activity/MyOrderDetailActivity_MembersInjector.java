/*
 * Fills a MyOrderDetailActivity's injected fields through Dagger's MembersInjector contract. One
 * provider is kept for each dependency. Each injectMembers call asks both providers for a value,
 * hands the presenter to the base activity's injector, and assigns the image loader straight to
 * the activity's own field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.MyOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector implements MembersInjector<MyOrderDetailActivity> {
  private final Provider<MyOrderDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MyOrderDetailActivity_MembersInjector(
      Provider<MyOrderDetailPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyOrderDetailActivity> create(
      Provider<MyOrderDetailPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MyOrderDetailActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    // The presenter is set before the image loader, so by the time the image loader is assigned,
    // the presenter is already in place.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so that one field can be set without building an injector. It writes the field
   * directly, which requires imageLoader to stay non-private in the activity.
   */
  public static void injectImageLoader(MyOrderDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
