/*
 * Supplies a CourseDetailActivity with its CourseDetailPresenter through Dagger. The component
 * creates this injector via create with a presenter Provider. injectMembers then takes one
 * presenter from it and hands it to the base-activity injector, which assigns the mPresenter
 * field.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // get is called once per injection, so whether activities share one presenter depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
