/*
 * Supplies the fragment's presenter: the injector holds a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.StudyAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyAnswerFragment_MembersInjector implements MembersInjector<StudyAnswerFragment> {
    private final Provider<StudyAnswerPresenter> mPresenterProvider;

    public StudyAnswerFragment_MembersInjector(Provider<StudyAnswerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudyAnswerFragment> create(Provider<StudyAnswerPresenter> mPresenterProvider) {
        return new StudyAnswerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudyAnswerFragment instance) {
        // get() runs on every injection, so whether fragments share a presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
