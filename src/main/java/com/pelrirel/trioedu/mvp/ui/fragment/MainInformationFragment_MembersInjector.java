/*
 * Supplies a MainInformationFragment with its presenter. Each injectMembers call asks the stored
 * Provider for a MainInformationPresenter and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment. create is a static
 * factory equivalent to the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.MainInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainInformationFragment_MembersInjector implements MembersInjector<MainInformationFragment>
{
    private final Provider<MainInformationPresenter> mPresenterProvider;

    public MainInformationFragment_MembersInjector(Provider<MainInformationPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainInformationFragment> create(Provider<MainInformationPresenter> mPresenterProvider)
    {
        return new MainInformationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainInformationFragment instance)
    {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
