/*
 * Dagger members injector for RecordClassRoomActivity. create wraps the presenter provider, and
 * injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which places it on the activity.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.RecordClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordClassRoomActivity_MembersInjector implements MembersInjector<RecordClassRoomActivity> {
  private final Provider<RecordClassRoomPresenter> mPresenterProvider;

  public RecordClassRoomActivity_MembersInjector(Provider<RecordClassRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordClassRoomActivity> create(
      Provider<RecordClassRoomPresenter> mPresenterProvider) {
    return new RecordClassRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordClassRoomActivity instance) {
    // The provider is queried on each call, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
