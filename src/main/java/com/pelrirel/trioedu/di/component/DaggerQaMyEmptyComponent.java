/*
 * Supplies a QaMyEmptyFragment with its presenter through a Builder that needs a view and the
 * AppComponent. build() validates both and runs initialize, which only links providers; the model
 * and presenter are constructed when inject first requests the presenter. The model is built from
 * the repository manager, and the presenter from the model, the view and the app manager. inject
 * then hands the presenter to the fragment through injectMPresenter.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.pelrirel.trioedu.mvp.model.QaMyEmptyModel;
import com.pelrirel.trioedu.mvp.model.QaMyEmptyModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaMyEmptyPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaMyEmptyPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMyEmptyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QaMyEmptyFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQaMyEmptyComponent implements QaMyEmptyComponent {
  /**
   * Its get() re-queries the AppComponent each time; the memoized model limits that to one call
   * per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaMyEmptyModel> qaMyEmptyModelProvider;

  private Provider<QaMyEmptyContract.View> viewProvider;

  /**
   * Memoized, so every inject on this component reuses one presenter and one model.
   */
  private Provider<QaMyEmptyPresenter> qaMyEmptyPresenterProvider;

  private DaggerQaMyEmptyComponent(Builder builder) {
    initialize(builder);
  }

  public static QaMyEmptyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // These wrappers must be assigned before the factory calls below take them as arguments; moved
    // after, the factories would receive null fields.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.qaMyEmptyModelProvider = DoubleCheck.provider(QaMyEmptyModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.qaMyEmptyPresenterProvider = DoubleCheck.provider(QaMyEmptyPresenter_Factory.create((Provider) qaMyEmptyModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaMyEmptyFragment fragment) {
    injectQaMyEmptyFragment(fragment);
  }

  /**
   * Hands the presenter to the fragment; a null from any AppComponent accessor throws a
   * NullPointerException here rather than in build().
   */
  private QaMyEmptyFragment injectQaMyEmptyFragment(QaMyEmptyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, qaMyEmptyPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaMyEmptyComponent.Builder {
    private QaMyEmptyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QaMyEmptyContract.View view) {
      // Fails fast with a NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QaMyEmptyComponent build() {
      // Unset inputs fail with IllegalStateException, and appComponent is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaMyEmptyContract.View.class.getCanonicalName() + " must be set");
      }
      // The new component copies what it needs into providers and keeps no link to this builder.
      return new DaggerQaMyEmptyComponent(this);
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

  /**
   * Reads the app manager from the AppComponent each time get() is called; the memoized presenter
   * calls it once.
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
