/*
 * Supplies the activity's presenter. Each call to injectMembers takes a fresh value from the
 * provider and passes it to the base activity's static injector, which sets the field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QuestionsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsDetailActivity_MembersInjector implements MembersInjector<QuestionsDetailActivity> {
    private final Provider<QuestionsDetailPresenter> mPresenterProvider;

    public QuestionsDetailActivity_MembersInjector(Provider<QuestionsDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that simply wraps the constructor.
     */
    public static MembersInjector<QuestionsDetailActivity> create(Provider<QuestionsDetailPresenter> mPresenterProvider) {
        return new QuestionsDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionsDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
