/*
 * Supplies CourseCommentAllFragment with its presenter. The provider, passed to the constructor
 * directly or through create, is asked for a presenter each time injectMembers runs. That
 * presenter is then handed to BaseFragment_MembersInjector.injectMPresenter together with the
 * fragment instance.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseCommentAllFragment_MembersInjector
    implements MembersInjector<CourseCommentAllFragment> {
  private final Provider<CourseCommentAllPresenter> mPresenterProvider;

  public CourseCommentAllFragment_MembersInjector(
      Provider<CourseCommentAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCommentAllFragment> create(
      Provider<CourseCommentAllPresenter> mPresenterProvider) {
    return new CourseCommentAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCommentAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
