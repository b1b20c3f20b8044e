/*
 * Dagger members injector for ClassDownloadingFragment. It holds a provider for the presenter and
 * one for the image loader. injectMembers takes one instance from each and writes it into the
 * fragment: the presenter through BaseFragment_MembersInjector, the image loader by direct field
 * assignment. create only wraps the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDownloadingFragment_MembersInjector implements MembersInjector<ClassDownloadingFragment> {
    private final Provider<ClassDownloadingPresenter> mPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ClassDownloadingFragment_MembersInjector(Provider<ClassDownloadingPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ClassDownloadingFragment> create(Provider<ClassDownloadingPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ClassDownloadingFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ClassDownloadingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(ClassDownloadingFragment instance, ImageLoader imageLoader) {
        // Direct assignment works only while the fragment's imageLoader field stays non-private.
        instance.imageLoader = imageLoader;
    }
}
