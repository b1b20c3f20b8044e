/*
 * Injects the presenter into QuestionBankExerciseListActivity: it keeps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * BaseActivity_MembersInjector, which sets the mPresenter that the activity's onResume and refresh
 * code check for null.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankExerciseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionBankExerciseListActivity_MembersInjector implements MembersInjector<QuestionBankExerciseListActivity> {
  private final Provider<QuestionBankExerciseListPresenter> mPresenterProvider;

  public QuestionBankExerciseListActivity_MembersInjector(
      Provider<QuestionBankExerciseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionBankExerciseListActivity> create(
      Provider<QuestionBankExerciseListPresenter> mPresenterProvider) {
    // Only wraps the provider; nothing is drawn until injectMembers runs.
    return new QuestionBankExerciseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionBankExerciseListActivity instance) {
    // get() is called once per injection, so the provider's scope decides whether a presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
