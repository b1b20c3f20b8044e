/*
 * Supplies QaMyFragment with its presenter. It keeps a Provider and, on each injectMembers call,
 * takes one presenter from it and hands it to BaseFragment_MembersInjector.injectMPresenter.
 * create simply wraps the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QaMyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QaMyFragment_MembersInjector implements MembersInjector<QaMyFragment> {
    private final Provider<QaMyPresenter> mPresenterProvider;

    public QaMyFragment_MembersInjector(Provider<QaMyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QaMyFragment> create(Provider<QaMyPresenter> mPresenterProvider) {
        return new QaMyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QaMyFragment instance) {
        // Calls the provider on each injection, so whether the presenter is shared depends on that
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
