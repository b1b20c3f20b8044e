/*
 * Fills the presenter field of a SmartExerciseActivity: create wraps a presenter provider in an
 * injector, and injectMembers asks that provider for a presenter and hands it to the base
 * activity's injector, which stores it as mPresenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.SmartExercisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartExerciseActivity_MembersInjector implements MembersInjector<SmartExerciseActivity> {
  private final Provider<SmartExercisePresenter> mPresenterProvider;

  public SmartExerciseActivity_MembersInjector(Provider<SmartExercisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmartExerciseActivity> create(
      Provider<SmartExercisePresenter> mPresenterProvider) {
    return new SmartExerciseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmartExerciseActivity instance) {
    // get is called on every injection, so the provider's own scoping decides whether activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
