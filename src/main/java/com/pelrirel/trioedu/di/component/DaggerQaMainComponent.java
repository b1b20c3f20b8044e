/*
 * Builds the object graph that gives a QaMainFragment its presenter. Callers obtain a Builder, set
 * the view and the AppComponent, call build(), then call inject(fragment). The repository manager
 * feeds a memoized model, and the model, view and app manager feed a memoized presenter, which
 * inject hands to the fragment through injectMPresenter. Only these three inputs reach the
 * presenter; no error handler is wired here.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.pelrirel.trioedu.mvp.model.QaMainModel;
import com.pelrirel.trioedu.mvp.model.QaMainModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaMainPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaMainPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QaMainFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQaMainComponent implements QaMainComponent {
  /**
   * Queried only when the memoized model is first built, so the AppComponent's repository manager
   * is read once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Read by the presenter factory when the presenter is first created.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<QaMainModel> qaMainModelProvider;

  private Provider<QaMainContract.View> viewProvider;

  private Provider<QaMainPresenter> qaMainPresenterProvider;

  private DaggerQaMainComponent(Builder builder) {
    initialize(builder);
  }

  public static QaMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.qaMainModelProvider = DoubleCheck.provider(QaMainModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Memoizing the presenter means repeated inject calls on one component hand every fragment the
    // same presenter.
    this.qaMainPresenterProvider = DoubleCheck.provider(QaMainPresenter_Factory.create((Provider) qaMainModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaMainFragment fragment) {
    injectQaMainFragment(fragment);
  }

  private QaMainFragment injectQaMainFragment(QaMainFragment instance) {
    // Provider failures, such as an AppComponent accessor returning null, surface here as a
    // NullPointerException on the first inject, not in build().
    BaseFragment_MembersInjector.injectMPresenter(instance, qaMainPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaMainComponent.Builder {
    private QaMainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QaMainContract.View view) {
      // Null is refused immediately with a NullPointerException, so build() only sees a null view
      // when view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QaMainComponent build() {
      // Checks appComponent before view, so with both missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaMainContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder is not retained; its values live on only in the providers created by
      // initialize.
      return new DaggerQaMainComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
