/*
 * Builds the dependency graph for a MainActivity. builder() yields a Builder that needs the view
 * and the AppComponent; build() validates them and constructs the component, whose initialize call
 * links the providers once. The presenter provider combines the memoized model, the fixed view and
 * an AppManager pulled from the AppComponent. inject sets the resulting presenter on the activity.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.pelrirel.trioedu.mvp.model.MainModel;
import com.pelrirel.trioedu.mvp.model.MainModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MainPresenter;
import com.pelrirel.trioedu.mvp.presenter.MainPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MainActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Queries AppComponent.repositoryManager() on every get(); the memoized model above it is what
   * keeps one result around.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Wraps the View supplied to the Builder; each get() yields that same object.
   */
  private Provider<MainContract.View> viewProvider;

  /**
   * Memoized, so all activities injected through one component instance share a single presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out an empty Builder; build() fails with IllegalStateException until both inputs are
   * supplied.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Safe to read without a null check here, because build() throws when appComponent was never
    // set.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create((Provider) mainModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // The helper's return value goes unused; injection modifies the given activity directly.
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // On the first injection this get() makes DoubleCheck create the presenter; later calls return
    // the stored instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the view and the AppComponent until build(). Null arguments to the setters throw
   * NullPointerException immediately, and unset values throw IllegalStateException in build().
   */
  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Checked before the view, so with both missing the error mentions AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      // The component reads these fields once while constructing, so modifying the Builder later
      // has no effect on it.
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Each get() fetches the repository manager from the AppComponent again and throws
   * NullPointerException with a message on null.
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
   * Each get() fetches the AppManager from the AppComponent again, with the same
   * NullPointerException on null.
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
