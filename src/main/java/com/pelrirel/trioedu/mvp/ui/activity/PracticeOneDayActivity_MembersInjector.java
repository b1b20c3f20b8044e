/*
 * Sets a PracticeOneDayActivity's presenter from a single provider, calling get() once per
 * injection; injectMembers sets nothing else.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.PracticeOneDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeOneDayActivity_MembersInjector implements MembersInjector<PracticeOneDayActivity> {
    private final Provider<PracticeOneDayPresenter> mPresenterProvider;

    public PracticeOneDayActivity_MembersInjector(Provider<PracticeOneDayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PracticeOneDayActivity> create(
            Provider<PracticeOneDayPresenter> mPresenterProvider) {
        return new PracticeOneDayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PracticeOneDayActivity instance) {
        // The presenter field belongs to BaseActivity, so it is set through that class's injector
        // rather than directly.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
