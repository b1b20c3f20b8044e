/*
 * Dagger members injector for ChapterExercisesActivity with two providers. injectMembers first
 * obtains a presenter and passes it to the base-activity injector for mPresenter, then obtains an
 * ImageLoader and writes it straight into the activity's imageLoader field. Because that write is
 * a plain field assignment from the same package, imageLoader must not be private. The static
 * injectImageLoader lets other code set the loader without an injector instance.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.ChapterExercisesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterExercisesActivity_MembersInjector implements MembersInjector<ChapterExercisesActivity> {
  private final Provider<ChapterExercisesPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Both providers are stored, not called. Nothing is obtained from them until injectMembers runs.
   */
  public ChapterExercisesActivity_MembersInjector(
      Provider<ChapterExercisesPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChapterExercisesActivity> create(
      Provider<ChapterExercisesPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ChapterExercisesActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChapterExercisesActivity instance) {
    // The presenter is injected before the image loader. Each value comes from a fresh get() on
    // its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ChapterExercisesActivity instance,
      ImageLoader imageLoader) {
    // A direct assignment with no check, so a null from the provider ends up in the field as null.
    instance.imageLoader = imageLoader;
  }
}
