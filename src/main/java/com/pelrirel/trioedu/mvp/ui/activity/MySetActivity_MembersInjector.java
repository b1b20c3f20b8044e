/*
 * Fills a MySetActivity's injected members from two providers. injectMembers first sets the
 * presenter through BaseActivity_MembersInjector, then assigns imageLoader directly. Each
 * provider's get() is called once per injection, so the providers' scoping decides whether
 * activities share instances.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.MySetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetActivity_MembersInjector implements MembersInjector<MySetActivity> {
    private final Provider<MySetPresenter> mPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public MySetActivity_MembersInjector(Provider<MySetPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<MySetActivity> create(Provider<MySetPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new MySetActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(MySetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Writes the field directly, so imageLoader in the activity must not be private.
     */
    public static void injectImageLoader(MySetActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
