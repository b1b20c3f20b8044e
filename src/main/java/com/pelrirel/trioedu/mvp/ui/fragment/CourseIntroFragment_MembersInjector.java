/*
 * Dagger members injector for CourseIntroFragment. It holds a Provider of the presenter, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroFragment_MembersInjector implements MembersInjector<CourseIntroFragment> {
  private final Provider<CourseIntroPresenter> mPresenterProvider;

  public CourseIntroFragment_MembersInjector(Provider<CourseIntroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseIntroFragment> create(Provider<CourseIntroPresenter> mPresenterProvider) {
    return new CourseIntroFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseIntroFragment instance) {
    // get() is called on every injection, so whether the instance is shared depends on the
    // presenter's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
