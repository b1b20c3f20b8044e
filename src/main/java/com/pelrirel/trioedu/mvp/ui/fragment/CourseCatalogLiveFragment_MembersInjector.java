/*
 * Supplies a CourseCatalogLiveFragment with its presenter. The Provider passed to the constructor
 * or to create is kept, and each injectMembers call takes a presenter from it and passes it with
 * the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogLiveFragment_MembersInjector implements MembersInjector<CourseCatalogLiveFragment> {
    private final Provider<CourseCatalogLivePresenter> mPresenterProvider;

    public CourseCatalogLiveFragment_MembersInjector(Provider<CourseCatalogLivePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseCatalogLiveFragment> create(Provider<CourseCatalogLivePresenter> mPresenterProvider) {
        return new CourseCatalogLiveFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseCatalogLiveFragment instance) {
        // get() is called on every injection, so each fragment receives whatever the provider
        // returns at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
