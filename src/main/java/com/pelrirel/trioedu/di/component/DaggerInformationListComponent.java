/*
 * Supplies an InformationListActivity with its presenter. A caller gets a Builder from builder(),
 * sets the view and the AppComponent, and calls build(), which rejects either one missing.
 * initialize wires the repository manager into a cached model, and the model, view and app manager
 * into a cached presenter. inject reads the presenter from that chain and places it in the
 * activity through the base activity injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.pelrirel.trioedu.mvp.model.InformationListModel;
import com.pelrirel.trioedu.mvp.model.InformationListModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.InformationListPresenter;
import com.pelrirel.trioedu.mvp.presenter.InformationListPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.InformationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one InformationListActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerInformationListComponent implements InformationListComponent {
  /**
   * Adapter over the AppComponent that fetches the repository manager anew on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Wrapped by DoubleCheck, so it holds at most one model per component.
   */
  private Provider<InformationListModel> informationListModelProvider;

  private Provider<InformationListContract.View> viewProvider;

  /**
   * Cached too, so repeated inject calls on this component get one presenter.
   */
  private Provider<InformationListPresenter> informationListPresenterProvider;

  /**
   * Private, which forces construction through build() and its null checks.
   */
  private DaggerInformationListComponent(Builder builder) {
    initialize(builder);
  }

  public static InformationListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The adapters are created first because the model and presenter factories below take them as
    // inputs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.informationListModelProvider = DoubleCheck.provider(InformationListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Given the memoized model provider, so the presenter sees the single cached model.
    this.informationListPresenterProvider = DoubleCheck.provider(InformationListPresenter_Factory.create((Provider) informationListModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(InformationListActivity activity) {
    injectInformationListActivity(activity);
  }

  private InformationListActivity injectInformationListActivity(InformationListActivity instance) {
    // The first call builds the presenter, and later ones return it unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, informationListPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). The setters may come in any order, and a second
   * call overwrites the first.
   */
  private static final class Builder implements InformationListComponent.Builder {
    private InformationListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InformationListContract.View view) {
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
    public InformationListComponent build() {
      // If neither setter was called, this check fires first, so the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(InformationListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationListComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: each get() asks repositoryManager() again, and null throws
      // NullPointerException with this message.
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
