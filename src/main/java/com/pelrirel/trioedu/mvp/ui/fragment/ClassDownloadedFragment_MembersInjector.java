/*
 * Dagger member injection for ClassDownloadedFragment. injectMembers takes one presenter and one
 * ImageLoader from their providers and stores both. The presenter goes through the base fragment's
 * injector, and the loader goes straight into the fragment's imageLoader field.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDownloadedFragment_MembersInjector implements MembersInjector<ClassDownloadedFragment> {
    private final Provider<ClassDownloadedPresenter> mPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ClassDownloadedFragment_MembersInjector(Provider<ClassDownloadedPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ClassDownloadedFragment> create(Provider<ClassDownloadedPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ClassDownloadedFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ClassDownloadedFragment instance) {
        // The presenter is set first. Both assignments happen on every call, each with a fresh
        // get() from its provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Static, so callers can set this one field without building an injector; the direct
     * assignment needs imageLoader to be visible from this package.
     */
    public static void injectImageLoader(ClassDownloadedFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
