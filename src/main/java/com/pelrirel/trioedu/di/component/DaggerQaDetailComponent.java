/*
 * Produces the QaDetailPresenter for QaDetailActivity and injects it. build demands both an
 * AppComponent and a QaDetailContract.View. initialize then links a cached model provider, which
 * reads an IRepositoryManager from AppComponent, to a cached presenter provider that also takes
 * the view and an AppManager. Every object from AppComponent is fetched lazily by the nested
 * provider classes at get() time.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.pelrirel.trioedu.mvp.model.QaDetailModel;
import com.pelrirel.trioedu.mvp.model.QaDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQaDetailComponent implements QaDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<QaDetailModel> qaDetailModelProvider;

  private Provider<QaDetailContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaDetailPresenter> qaDetailPresenterProvider;

  private DaggerQaDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static QaDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository provider must exist before the model factory that is given it. Likewise, the
    // model, view and app manager providers must exist before the presenter factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.qaDetailModelProvider = DoubleCheck.provider(QaDetailModel_Factory.create(repositoryManagerProvider));
    // Returns the builder's view unchanged each time; the builder has already checked that it is
    // not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The first get() constructs the presenter, and DoubleCheck keeps it, so this component never
    // builds a second QaDetailPresenter.
    this.qaDetailPresenterProvider = DoubleCheck.provider(QaDetailPresenter_Factory.create((Provider) qaDetailModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaDetailActivity activity) {
    injectQaDetailActivity(activity);
  }

  private QaDetailActivity injectQaDetailActivity(QaDetailActivity instance) {
    // The presenter comes from the cached provider, so calling inject again on the same component
    // reuses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, qaDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaDetailComponent.Builder {
    private AppComponent appComponent;

    private QaDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QaDetailContract.View view) {
      // Rejects null straight away with NullPointerException. Calling it again simply overwrites
      // the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QaDetailComponent build() {
      // Reached only when a setter was never called, since both setters already refuse null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQaDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // AppComponent is queried on each get(). A null repository manager throws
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
      // Same lazy, per-call lookup, for the AppManager.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
