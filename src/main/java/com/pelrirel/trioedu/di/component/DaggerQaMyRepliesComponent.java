/*
 * Connects a QaMyRepliesFragment to a presenter built from a model, the fragment's view and the
 * app manager. builder() returns a Builder that must receive both the view and the AppComponent
 * before build(). inject(fragment) then resolves the presenter, creating the model from the
 * repository manager on first use, and hands it to the fragment through injectMPresenter. Later
 * inject calls on the same component reuse both objects.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;
import com.pelrirel.trioedu.mvp.model.QaMyRepliesModel;
import com.pelrirel.trioedu.mvp.model.QaMyRepliesModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaMyRepliesPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaMyRepliesPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyRepliesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QaMyRepliesFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQaMyRepliesComponent implements QaMyRepliesComponent {
  /**
   * Delegates to the AppComponent without caching; the caching comes from the memoized model that
   * wraps its only consumer.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaMyRepliesModel> qaMyRepliesModelProvider;

  /**
   * Fixed to the single view given to the builder.
   */
  private Provider<QaMyRepliesContract.View> viewProvider;

  private Provider<QaMyRepliesPresenter> qaMyRepliesPresenterProvider;

  private DaggerQaMyRepliesComponent(Builder builder) {
    initialize(builder);
  }

  public static QaMyRepliesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Assigned before the factories below, which capture these providers as arguments; assigned
    // any later, the factories would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.qaMyRepliesModelProvider = DoubleCheck.provider(QaMyRepliesModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory takes the memoized model provider, so the presenter receives the one
    // model built for this component.
    this.qaMyRepliesPresenterProvider = DoubleCheck.provider(QaMyRepliesPresenter_Factory.create((Provider) qaMyRepliesModelProvider, viewProvider, appManagerProvider));
  }

  /**
   * Only the first call builds objects; every later call assigns the existing presenter.
   */
  @Override
  public void inject(QaMyRepliesFragment fragment) {
    injectQaMyRepliesFragment(fragment);
  }

  private QaMyRepliesFragment injectQaMyRepliesFragment(QaMyRepliesFragment instance) {
    // Provider null checks fire here, on first use, so a misconfigured AppComponent passes build()
    // and fails at this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, qaMyRepliesPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaMyRepliesComponent.Builder {
    private QaMyRepliesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QaMyRepliesContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QaMyRepliesComponent build() {
      // Catches the case where appComponent() was never called; the setter itself already refuses
      // null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaMyRepliesContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQaMyRepliesComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException with this message.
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
