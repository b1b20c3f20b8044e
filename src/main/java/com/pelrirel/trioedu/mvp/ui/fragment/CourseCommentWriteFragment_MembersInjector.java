/*
 * Dagger members injector for CourseCommentWriteFragment. It holds a Provider of the presenter,
 * and on each injectMembers call it takes one presenter from that Provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentWritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentWriteFragment_MembersInjector implements MembersInjector<CourseCommentWriteFragment> {
  private final Provider<CourseCommentWritePresenter> mPresenterProvider;

  public CourseCommentWriteFragment_MembersInjector(Provider<CourseCommentWritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCommentWriteFragment> create(Provider<CourseCommentWritePresenter> mPresenterProvider) {
    return new CourseCommentWriteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCommentWriteFragment instance) {
    // The Provider is asked again on every injection, so whether a fresh presenter comes back
    // depends on how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
