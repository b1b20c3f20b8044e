/*
 * Supplies a PySubjectActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and sets it on the activity through the
 * base-activity injector.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.PySubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PySubjectActivity_MembersInjector implements MembersInjector<PySubjectActivity> {
  private final Provider<PySubjectPresenter> mPresenterProvider;

  public PySubjectActivity_MembersInjector(Provider<PySubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PySubjectActivity> create(
      Provider<PySubjectPresenter> mPresenterProvider) {
    return new PySubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PySubjectActivity instance) {
    // Calls get() once per injection; whether this yields a new or a shared presenter depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
