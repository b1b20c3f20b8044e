/*
 * Injects QaHeatFragment with a QaHeatPresenter through the fragment base injector. The Builder
 * requires an AppComponent and a QaHeatContract.View. initialize then chains providers so the
 * presenter draws on the model, the view and an AppManager, and the model on an
 * IRepositoryManager. The model and presenter are memoized per component, while the repository and
 * app managers are pulled from AppComponent only when first needed.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.pelrirel.trioedu.mvp.model.QaHeatModel;
import com.pelrirel.trioedu.mvp.model.QaHeatModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QaHeatPresenter;
import com.pelrirel.trioedu.mvp.presenter.QaHeatPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.QaHeatFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQaHeatComponent implements QaHeatComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<QaHeatModel> qaHeatModelProvider;

  private Provider<QaHeatContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QaHeatPresenter> qaHeatPresenterProvider;

  private DaggerQaHeatComponent(Builder builder) {
    initialize(builder);
  }

  public static QaHeatComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are built in the order their factories consume them. Swapping these lines would
    // pass a still-null field into a factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck stores the first QaHeatModel and returns it on every later get() from this
    // component.
    this.qaHeatModelProvider = DoubleCheck.provider(QaHeatModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Creating the provider builds nothing. The presenter is made on the first get() and reused
    // afterwards.
    this.qaHeatPresenterProvider = DoubleCheck.provider(QaHeatPresenter_Factory.create((Provider) qaHeatModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(QaHeatFragment fragment) {
    injectQaHeatFragment(fragment);
  }

  private QaHeatFragment injectQaHeatFragment(QaHeatFragment instance) {
    // Goes through BaseFragment_MembersInjector because the target is a fragment. Repeated inject
    // calls get the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, qaHeatPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements QaHeatComponent.Builder {
    private AppComponent appComponent;

    private QaHeatContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QaHeatContract.View view) {
      // Null is refused here with NullPointerException, and a later call replaces the view already
      // stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QaHeatComponent build() {
      // build throws IllegalStateException for a setter that was never called, checking
      // AppComponent before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QaHeatContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQaHeatComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No result is kept: each get() asks AppComponent again and fails with NullPointerException
      // on null.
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
