/*
 * Dagger member injection for LoginActivity: a provider supplies the LoginPresenter and the base
 * activity's static injector stores it, so nothing else on the login screen is injected here.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into LoginActivity's mPresenter through the base class's injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
        return new LoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // get() runs on every injection, so the provider's scope decides whether presenters are
        // shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
