/*
 * Gives QaMailFragment its QaMailPresenter. build accepts only a Builder holding both an
 * AppComponent and a QaMailContract.View. initialize then chains a cached model provider, fed by
 * an IRepositoryManager from AppComponent, into a cached presenter provider that also uses the
 * view and an AppManager. The nested provider classes defer their AppComponent lookups until get()
 * is called.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.pelrirel.trioedu.mvp.model.QaMailModel;
import com.pelrirel.trioedu.mvp.model.QaMailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaMailPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaMailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQaMailComponent implements QaMailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<QaMailModel> qaMailModelProvider;

  private Provider<QaMailContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaMailPresenter> qaMailPresenterProvider;

  private DaggerQaMailComponent(Builder builder) {
    initialize(builder);
  }

  public static QaMailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository and app manager providers only hold the AppComponent; nothing is read from it
    // until get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Memoized with DoubleCheck: one QaMailModel per component instance, however often it is
    // requested.
    this.qaMailModelProvider = DoubleCheck.provider(QaMailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider, view provider and app manager provider must already be assigned here, or
    // the factory would receive null.
    this.qaMailPresenterProvider = DoubleCheck.provider(QaMailPresenter_Factory.create((Provider) qaMailModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaMailFragment fragment) {
    injectQaMailFragment(fragment);
  }

  private QaMailFragment injectQaMailFragment(QaMailFragment instance) {
    // The presenter is built on the first inject, and the same instance is handed to any later
    // inject through this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, qaMailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaMailComponent.Builder {
    private AppComponent appComponent;

    private QaMailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QaMailContract.View view) {
      // Refuses null immediately with NullPointerException, so a missing view in build means this
      // was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QaMailComponent build() {
      // AppComponent is checked ahead of the view, so it is the one named when both are absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaMailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQaMailComponent(this);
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
      // Fetched anew from AppComponent on each get(). A null AppManager throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
