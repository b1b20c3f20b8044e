/*
 * Builds the dependency graph for one StudyCourseActivity. The builder gathers the AppComponent
 * and the activity's view, initialize() links a repository manager provider into a cached model
 * and then into a cached presenter, and inject() assigns that presenter through
 * BaseActivity_MembersInjector. App-level services are fetched from AppComponent lazily at each
 * provider call, whereas the model and presenter exist at most once per component. build()
 * requires both setters to have been called first.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;
import com.pelrirel.trioedu.mvp.model.StudyCourseModel;
import com.pelrirel.trioedu.mvp.model.StudyCourseModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.StudyCoursePresenter;
import com.pelrirel.trioedu.mvp.presenter.StudyCoursePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one StudyCourseActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerStudyCourseComponent implements StudyCourseComponent {
  /**
   * Delegates to AppComponent.repositoryManager() at every get(); it is the model factory's only
   * input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Delegates to AppComponent.appManager() at every get(); handed to the presenter factory.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<StudyCourseModel> studyCourseModelProvider;

  /**
   * A fixed provider that always yields the view given to the builder.
   */
  private Provider<StudyCourseContract.View> viewProvider;

  /**
   * Cached presenter, shared by every activity injected through this one component.
   */
  private Provider<StudyCoursePresenter> studyCoursePresenterProvider;

  /**
   * Reached only from Builder.build(), which guarantees that both the view and the AppComponent
   * are non-null.
   */
  private DaggerStudyCourseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here; set the view and the AppComponent, then call build().
   */
  public static StudyCourseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.studyCourseModelProvider = DoubleCheck.provider(StudyCourseModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The unchecked raw cast is needed because the model provider's static type does not match the
    // factory's model parameter.
    this.studyCoursePresenterProvider = DoubleCheck.provider(StudyCoursePresenter_Factory.create((Provider) studyCourseModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(StudyCourseActivity activity) {
    // Runs the injection helper and ignores the activity it returns.
    injectStudyCourseActivity(activity);
  }

  private StudyCourseActivity injectStudyCourseActivity(StudyCourseActivity instance) {
    // The presenter is created on the first injection and reused after that.
    BaseActivity_MembersInjector.injectMPresenter(instance, studyCoursePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements StudyCourseComponent.Builder {
    private StudyCourseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StudyCourseContract.View view) {
      // A null argument throws NullPointerException immediately, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyCourseComponent build() {
      // Checked before the view, so a builder with neither input set reports AppComponent as
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyCourseContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyCourseComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here; each get() queries AppComponent, and a null result throws instead of
      // being injected.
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
