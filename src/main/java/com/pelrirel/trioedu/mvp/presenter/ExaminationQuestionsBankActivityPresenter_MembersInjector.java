/*
 * Fills ExaminationQuestionsBankActivityPresenter's single app manager field. injectMembers reads
 * the stored provider once per call and writes the value through the static method. The factory
 * also uses that static method right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationQuestionsBankActivityPresenter_MembersInjector implements MembersInjector<ExaminationQuestionsBankActivityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public ExaminationQuestionsBankActivityPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ExaminationQuestionsBankActivityPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new ExaminationQuestionsBankActivityPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationQuestionsBankActivityPresenter instance) {
    // A fresh provider value is read on each call, so repeat injection overwrites the field.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(
      ExaminationQuestionsBankActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
