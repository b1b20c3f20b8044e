/*
 * Injects CAChapterExercisesFragment's presenter: create or the constructor keeps a provider, and
 * each injectMembers call gets one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CAChapterExercisesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CAChapterExercisesFragment_MembersInjector implements MembersInjector<CAChapterExercisesFragment> {
    private final Provider<CAChapterExercisesPresenter> mPresenterProvider;

    public CAChapterExercisesFragment_MembersInjector(Provider<CAChapterExercisesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CAChapterExercisesFragment> create(
            Provider<CAChapterExercisesPresenter> mPresenterProvider) {
        return new CAChapterExercisesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CAChapterExercisesFragment instance) {
        // One get() per call, so shared or fresh presenters depend on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
