/*
 * Fills an information list fragment's injected fields from two providers. On each call,
 * injectMembers takes one presenter and one image loader from them, assigns the presenter through
 * the base fragment's injector and assigns the loader through injectImageLoader.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.InformationListPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListPagerFragment_MembersInjector
    implements MembersInjector<InformationListPagerFragment> {
  private final Provider<InformationListPagerPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Keeps both providers; nothing is fetched from them until injectMembers runs.
   */
  public InformationListPagerFragment_MembersInjector(
      Provider<InformationListPagerPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<InformationListPagerFragment> create(
      Provider<InformationListPagerPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new InformationListPagerFragment_MembersInjector(
        mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(InformationListPagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      InformationListPagerFragment instance, ImageLoader imageLoader) {
    // Direct field assignment, so imageLoader must stay non-private in the fragment.
    instance.imageLoader = imageLoader;
  }
}
