/*
 * Builds AnswerStatisticsFragment instances' presenter dependency: create or the constructor keeps
 * a presenter provider, and each injectMembers call takes one presenter from it and hands it, with
 * the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.AnswerStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerStatisticsFragment_MembersInjector implements MembersInjector<AnswerStatisticsFragment> {
    private final Provider<AnswerStatisticsPresenter> mPresenterProvider;

    public AnswerStatisticsFragment_MembersInjector(Provider<AnswerStatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AnswerStatisticsFragment> create(
            Provider<AnswerStatisticsPresenter> mPresenterProvider) {
        return new AnswerStatisticsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AnswerStatisticsFragment instance) {
        // get() runs once per injection, so whether repeated injections share a presenter depends
        // on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
