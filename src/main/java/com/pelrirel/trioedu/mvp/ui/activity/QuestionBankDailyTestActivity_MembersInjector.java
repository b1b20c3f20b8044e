/*
 * Gives QuestionBankDailyTestActivity its presenter by taking a value from the provider and
 * handing it to the base activity's presenter injector. The provider is asked once per
 * injectMembers call. That call must happen before the activity's initData runs, since initData
 * uses the presenter straight away. create() just wraps the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDailyTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankDailyTestActivity_MembersInjector implements MembersInjector<QuestionBankDailyTestActivity> {
    private final Provider<QuestionBankDailyTestPresenter> mPresenterProvider;

    public QuestionBankDailyTestActivity_MembersInjector(Provider<QuestionBankDailyTestPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuestionBankDailyTestActivity> create(Provider<QuestionBankDailyTestPresenter> mPresenterProvider) {
        return new QuestionBankDailyTestActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionBankDailyTestActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
