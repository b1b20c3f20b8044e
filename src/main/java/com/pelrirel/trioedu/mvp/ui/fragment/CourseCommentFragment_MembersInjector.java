/*
 * Supplies CourseCommentFragment with its presenter. The provider, given at construction directly
 * or through create, is asked for a presenter on each injectMembers call. That presenter is passed
 * with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseCommentFragment_MembersInjector
    implements MembersInjector<CourseCommentFragment> {
  private final Provider<CourseCommentPresenter> mPresenterProvider;

  public CourseCommentFragment_MembersInjector(
      Provider<CourseCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCommentFragment> create(
      Provider<CourseCommentPresenter> mPresenterProvider) {
    return new CourseCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
