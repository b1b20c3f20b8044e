/*
 * Supplies WebViewActivity's InformationDetailPresenter. Each injectMembers call pulls one
 * instance from the provider and stores it through the base activity's injector; create and the
 * constructor only keep the provider.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.trioedu.mvp.presenter.InformationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<InformationDetailPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<InformationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<InformationDetailPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
