/*
 * Builds the dependency graph for a MailFragment. A Builder obtained from builder() must be given
 * the view and the AppComponent before build(), which creates the component and runs initialize
 * once. initialize links a memoized model, the fixed view and an AppManager source into a memoized
 * presenter provider. inject then stores that presenter on the fragment through the base
 * fragment's injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.pelrirel.trioedu.mvp.model.MailModel;
import com.pelrirel.trioedu.mvp.model.MailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MailPresenter;
import com.pelrirel.trioedu.mvp.presenter.MailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.MailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MailFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMailComponent implements MailComponent {
  /**
   * Each get() calls AppComponent.repositoryManager() afresh; reuse comes from the memoized model
   * that consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MailModel> mailModelProvider;

  /**
   * Holds the View given to the Builder; each get() hands back that same object.
   */
  private Provider<MailContract.View> viewProvider;

  /**
   * Built on first get() and reused afterwards, so every fragment injected through one component
   * receives the same presenter.
   */
  private Provider<MailPresenter> mailPresenterProvider;

  private DaggerMailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder starts empty; build() throws IllegalStateException until both the view and the
   * AppComponent are set.
   */
  public static MailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // builder.appComponent cannot be null here, since build() refuses to construct without it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.mailModelProvider = DoubleCheck.provider(MailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.mailPresenterProvider = DoubleCheck.provider(MailPresenter_Factory.create((Provider) mailModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MailFragment fragment) {
    // The value returned by the helper is dropped; the passed fragment is modified in place.
    injectMailFragment(fragment);
  }

  private MailFragment injectMailFragment(MailFragment instance) {
    // This get() triggers creation of the presenter on the first injection and returns the cached
    // one afterwards.
    BaseFragment_MembersInjector.injectMPresenter(instance, mailPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs; setters throw NullPointerException on null and return this,
   * and build() throws IllegalStateException for anything never set.
   */
  private static final class Builder implements MailComponent.Builder {
    private MailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MailComponent build() {
      // Tested before the view, so when both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MailContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize copies what it needs from the Builder once, so later changes to the Builder
      // leave this component unchanged.
      return new DaggerMailComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's repository manager to a Provider, asking for it on each get() and
   * throwing NullPointerException if it is null.
   */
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

  /**
   * Adapts the AppComponent's AppManager the same way: fetched on each get(), and null throws
   * NullPointerException.
   */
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
