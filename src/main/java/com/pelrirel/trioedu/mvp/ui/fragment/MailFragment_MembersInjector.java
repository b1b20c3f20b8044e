/*
 * Supplies a MailFragment with its presenter: create wraps the given provider, and each
 * injectMembers call asks that provider for a MailPresenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.MailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailFragment_MembersInjector implements MembersInjector<MailFragment>
{
    private final Provider<MailPresenter> mPresenterProvider;

    public MailFragment_MembersInjector(Provider<MailPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MailFragment> create(Provider<MailPresenter> mPresenterProvider)
    {
        return new MailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MailFragment instance)
    {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
