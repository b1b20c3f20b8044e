/*
 * Supplies QaMyEmptyFragment with its presenter. It keeps a Provider and, on each injectMembers
 * call, takes one presenter from it and hands it to BaseFragment_MembersInjector.injectMPresenter.
 * The static create method just calls the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaMyEmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QaMyEmptyFragment_MembersInjector implements MembersInjector<QaMyEmptyFragment> {
    private final Provider<QaMyEmptyPresenter> mPresenterProvider;

    public QaMyEmptyFragment_MembersInjector(Provider<QaMyEmptyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QaMyEmptyFragment> create(Provider<QaMyEmptyPresenter> mPresenterProvider) {
        return new QaMyEmptyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QaMyEmptyFragment instance) {
        // Calls the provider on each injection, so whether the fragment gets a fresh presenter
        // depends on that provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
