/*
 * Injects a BaseLazyLoadFragment by delegating to BaseFragment's static setter, because the lazy
 * subclass declares no injected fields of its own.
 */
package com.pelrirel.base.base;

import com.pelrirel.base.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseLazyLoadFragment's injected presenter (the field is BaseFragment's).
 */
public final class BaseLazyLoadFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLazyLoadFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyLoadFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseLazyLoadFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyLoadFragment<P> instance) {
    // Injected fields added to the lazy subclass would need their own setters called here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
