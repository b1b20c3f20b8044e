package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.StudyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a StudyCourseActivity through the shared base-activity injection.
 */
public final class StudyCourseActivity_MembersInjector implements MembersInjector<StudyCourseActivity> {
  private final Provider<StudyCoursePresenter> mPresenterProvider;

  public StudyCourseActivity_MembersInjector(Provider<StudyCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyCourseActivity> create(
      Provider<StudyCoursePresenter> mPresenterProvider) {
    return new StudyCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyCourseActivity instance) {
    // The provider is asked on every call; sharing depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
