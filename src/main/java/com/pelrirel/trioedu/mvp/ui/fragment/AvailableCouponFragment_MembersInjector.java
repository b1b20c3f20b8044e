/*
 * Supplies AvailableCouponFragment's presenter: the provider stored by create or the constructor
 * yields one presenter per injectMembers call, which goes with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.AvailableCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableCouponFragment_MembersInjector implements MembersInjector<AvailableCouponFragment> {
    private final Provider<AvailableCouponPresenter> mPresenterProvider;

    public AvailableCouponFragment_MembersInjector(Provider<AvailableCouponPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AvailableCouponFragment> create(
            Provider<AvailableCouponPresenter> mPresenterProvider) {
        return new AvailableCouponFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AvailableCouponFragment instance) {
        // Each call asks the provider again, so the provider's scoping decides whether injections
        // share a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
