/*
 * Supplies QaPubActivity with its PubQaPresenter. After build confirms that an AppComponent and a
 * PubQaContract.View were given, initialize links providers so the presenter comes from the model,
 * the view and an AppManager, and the model from an IRepositoryManager. Both the model and the
 * presenter are cached per component. The two nested providers fetch their objects from
 * AppComponent only when get() runs.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.pelrirel.trioedu.mvp.model.PubQaModel;
import com.pelrirel.trioedu.mvp.model.PubQaModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.PubQaPresenter;
import com.pelrirel.trioedu.mvp.presenter.PubQaPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.QaPubActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPubQaComponent implements PubQaComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PubQaModel> pubQaModelProvider;

  private Provider<PubQaContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PubQaPresenter> pubQaPresenterProvider;

  private DaggerPubQaComponent(Builder builder) {
    initialize(builder);
  }

  public static PubQaComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are set up in dependency order: the model factory needs this one, and the
    // presenter factory needs the model, view and app manager providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the first model created is reused for every later get() on this
    // component.
    this.pubQaModelProvider = DoubleCheck.provider(PubQaModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Construction is deferred until the first get(), which also pulls the model and the
    // AppManager. Later calls return the same presenter.
    this.pubQaPresenterProvider = DoubleCheck.provider(PubQaPresenter_Factory.create((Provider) pubQaModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaPubActivity activity) {
    injectQaPubActivity(activity);
  }

  private QaPubActivity injectQaPubActivity(QaPubActivity instance) {
    // Each inject through one component hands over the same presenter instance, since its provider
    // is cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, pubQaPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PubQaComponent.Builder {
    private AppComponent appComponent;

    private PubQaContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PubQaContract.View view) {
      // Null is refused at once with NullPointerException. The check in build only covers a setter
      // that was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PubQaComponent build() {
      // The order of checks decides the message: a missing AppComponent is reported before a
      // missing view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PubQaContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPubQaComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looked up from AppComponent on each get(), with no copy kept. A null result throws
      // NullPointerException.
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
