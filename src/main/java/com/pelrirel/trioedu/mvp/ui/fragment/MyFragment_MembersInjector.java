/*
 * Supplies a MyFragment with its two dependencies. injectMembers sets the presenter through
 * BaseFragment_MembersInjector, then the image loader through the static injectImageLoader. Each
 * value is taken from its Provider at the time of the call. Both must be in place before
 * MyFragment requests data or loads images.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.trioedu.mvp.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment>
{
    private final Provider<MyPresenter> mPresenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider,
                                      Provider<ImageLoader> imageLoaderProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<MyFragment> create(Provider<MyPresenter> mPresenterProvider,
                                                     Provider<ImageLoader> imageLoaderProvider)
    {
        return new MyFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(MyFragment instance)
    {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Public and static, so other injection code can set the loader without building this
     * injector. It writes the field directly, which works only while MyFragment.imageLoader stays
     * non-private and in this package.
     */
    public static void injectImageLoader(MyFragment instance, ImageLoader imageLoader)
    {
        instance.imageLoader = imageLoader;
    }
}
