/*
 * Assembles what a QaMyFragment needs to receive its presenter. Usage runs builder(), view(...),
 * appComponent(...), build(), then inject(fragment). The AppComponent supplies the repository
 * manager, which the model receives, and the app manager, which the presenter receives alongside
 * the model and the stored view. inject passes the presenter to the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;
import com.pelrirel.trioedu.mvp.model.QaMyModel;
import com.pelrirel.trioedu.mvp.model.QaMyModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaMyPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaMyPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QaMyFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQaMyComponent implements QaMyComponent {
  /**
   * Each get() re-reads the AppComponent, but the memoized model calls it only once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaMyModel> qaMyModelProvider;

  /**
   * Wraps the builder's view so every get() returns that same object.
   */
  private Provider<QaMyContract.View> viewProvider;

  private Provider<QaMyPresenter> qaMyPresenterProvider;

  private DaggerQaMyComponent(Builder builder) {
    initialize(builder);
  }

  public static QaMyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.qaMyModelProvider = DoubleCheck.provider(QaMyModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Model and presenter are both built lazily: neither factory runs until the first inject call
    // asks for the presenter.
    this.qaMyPresenterProvider = DoubleCheck.provider(QaMyPresenter_Factory.create((Provider) qaMyModelProvider, viewProvider, appManagerProvider));
  }

  /**
   * Repeated calls on one component give each fragment the same presenter instance.
   */
  @Override
  public void inject(QaMyFragment fragment) {
    injectQaMyFragment(fragment);
  }

  private QaMyFragment injectQaMyFragment(QaMyFragment instance) {
    // A NullPointerException from a provider's null check appears here, on first use, rather than
    // in build().
    BaseFragment_MembersInjector.injectMPresenter(instance, qaMyPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are mandatory; a setter can be called again to replace a value before build().
   */
  private static final class Builder implements QaMyComponent.Builder {
    private QaMyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QaMyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QaMyComponent build() {
      // When both inputs are missing, this check runs first and the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaMyContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQaMyComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent accessor into a NullPointerException with this
      // message.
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
