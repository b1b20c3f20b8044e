/*
 * Assembles the presenter for a CourseCommentFragment. The Builder gathers the view and the
 * AppComponent, build() refuses to continue if either is missing, and initialize() links app
 * services to the model and the model to the presenter. inject() then fetches the presenter from
 * its provider and writes it into the fragment's presenter field through
 * BaseFragment_MembersInjector. The small nested adapters only forward calls to the AppComponent,
 * so the component keeps no app services of its own.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentModel;
import com.pelrirel.trioedu.mvp.model.CourseCommentModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCommentFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCommentComponent implements CourseCommentComponent {
  /**
   * This adapter feeds the model factory, which takes no other input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Declared with the concrete model type, yet it is passed to the presenter factory through a raw
   * Provider cast.
   */
  private Provider<CourseCommentModel> courseCommentModelProvider;

  /**
   * This provider always yields the single view object given to the builder.
   */
  private Provider<CourseCommentContract.View> viewProvider;

  /**
   * The first get() creates the presenter, and later calls return that same object.
   */
  private Provider<CourseCommentPresenter> courseCommentPresenterProvider;

  private DaggerCourseCommentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set view and appComponent on the returned builder, then call build(), which throws if either
   * was left unset.
   */
  public static CourseCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Creating the adapters here triggers no calls on the AppComponent; those happen lazily inside
    // get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCommentModelProvider = DoubleCheck.provider(CourseCommentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Arguments go to the presenter factory in order: model, view, app manager.
    this.courseCommentPresenterProvider = DoubleCheck.provider(CourseCommentPresenter_Factory.create((Provider) courseCommentModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCommentFragment fragment) {
    injectCourseCommentFragment(fragment);
  }

  private CourseCommentFragment injectCourseCommentFragment(CourseCommentFragment instance) {
    // Injecting two fragments with one component gives both the same presenter, because the
    // provider is memoized.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCommentPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseCommentComponent.Builder {
    private CourseCommentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCommentContract.View view) {
      // Null is rejected at once with a NullPointerException, so build() only has to catch setters
      // that were never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCommentComponent build() {
      // A missing AppComponent is reported before a missing view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCommentComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched on every call, and a null result becomes a
      // NullPointerException carrying this message.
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
      // The app manager is fetched and null-checked in the same way.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
