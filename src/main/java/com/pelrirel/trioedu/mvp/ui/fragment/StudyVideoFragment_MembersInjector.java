/*
 * Supplies a StudyVideoFragment with its presenter and image loader. Each call to injectMembers
 * takes one fresh value from each provider. It sets the presenter through
 * BaseFragment_MembersInjector and writes the image loader directly into the fragment's
 * package-visible field.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.StudyVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyVideoFragment_MembersInjector implements MembersInjector<StudyVideoFragment> {
  private final Provider<StudyVideoPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public StudyVideoFragment_MembersInjector(
      Provider<StudyVideoPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StudyVideoFragment> create(
      Provider<StudyVideoPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new StudyVideoFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StudyVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It works only because
   * imageLoader has package access and this class is in the same package.
   */
  public static void injectImageLoader(StudyVideoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
