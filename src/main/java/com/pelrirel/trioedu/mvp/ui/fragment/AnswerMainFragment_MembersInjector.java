/*
 * Injects AnswerMainFragment by taking a presenter from the provider on each injectMembers call
 * and passing it to BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's
 * mPresenter. The provider is fixed at construction or create, so each fragment gets whatever that
 * provider returns.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.AnswerMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerMainFragment_MembersInjector implements MembersInjector<AnswerMainFragment> {
    private final Provider<AnswerMainPresenter> mPresenterProvider;

    public AnswerMainFragment_MembersInjector(Provider<AnswerMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AnswerMainFragment> create(Provider<AnswerMainPresenter> mPresenterProvider) {
        return new AnswerMainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AnswerMainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
