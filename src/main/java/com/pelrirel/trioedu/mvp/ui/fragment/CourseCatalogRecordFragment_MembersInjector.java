/*
 * Supplies a CourseCatalogRecordFragment with its presenter. The Provider given to the constructor
 * or to create is kept, and injectMembers takes a presenter from it on every call and passes it
 * with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogRecordFragment_MembersInjector implements MembersInjector<CourseCatalogRecordFragment> {
    private final Provider<CourseCatalogRecordPresenter> mPresenterProvider;

    public CourseCatalogRecordFragment_MembersInjector(Provider<CourseCatalogRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseCatalogRecordFragment> create(Provider<CourseCatalogRecordPresenter> mPresenterProvider) {
        return new CourseCatalogRecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseCatalogRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
