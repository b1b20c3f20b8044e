/*
 * Gives CourseListActivity its CourseListPresenter during Dagger injection. create wraps the
 * Provider, and each injectMembers call takes one presenter from it and lets the base-activity
 * injector store it in mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  private final Provider<CourseListPresenter> mPresenterProvider;

  public CourseListActivity_MembersInjector(Provider<CourseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseListActivity> create(
      Provider<CourseListPresenter> mPresenterProvider) {
    return new CourseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    // Only the presenter is injected here; the view fields are filled by Butter Knife binding and
    // initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
