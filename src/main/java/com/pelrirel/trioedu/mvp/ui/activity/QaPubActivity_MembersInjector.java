/*
 * Hands QaPubActivity a PubQaPresenter by passing the provider's value to the base activity's
 * presenter injector. The provider is asked once per injectMembers call, and create() is simply a
 * static route to the constructor.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.PubQaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaPubActivity_MembersInjector implements MembersInjector<QaPubActivity> {
    private final Provider<PubQaPresenter> mPresenterProvider;

    public QaPubActivity_MembersInjector(Provider<PubQaPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QaPubActivity> create(Provider<PubQaPresenter> mPresenterProvider) {
        return new QaPubActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QaPubActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
