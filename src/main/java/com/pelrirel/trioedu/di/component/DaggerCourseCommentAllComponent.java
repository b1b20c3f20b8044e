/*
 * Builds the object graph for one CourseCommentAllFragment. The Builder collects a view and an
 * AppComponent, and build() checks that both are set. initialize() then chains providers from the
 * app-wide services through the model to the presenter. inject() takes the presenter from its
 * provider and stores it in the fragment through BaseFragment_MembersInjector. Call the builder
 * setters first, then build(), then inject().
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentAllModel;
import com.pelrirel.trioedu.mvp.model.CourseCommentAllModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentAllPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentAllPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentAllFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCommentAllFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCommentAllComponent implements CourseCommentAllComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the model factory can take it as
   * input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CourseCommentAllModel> courseCommentAllModelProvider;

  /**
   * InstanceFactory returns the exact view object passed to the builder on every get().
   */
  private Provider<CourseCommentAllContract.View> viewProvider;

  /**
   * Because this provider is memoized, repeated inject() calls on one component hand out the same
   * presenter.
   */
  private Provider<CourseCommentAllPresenter> courseCommentAllPresenterProvider;

  /**
   * This constructor is reached only from Builder.build(), after both inputs have been checked.
   */
  private DaggerCourseCommentAllComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The setters on the returned builder may be called in any order, and only build() checks that
   * both were set.
   */
  public static CourseCommentAllComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Only the AppComponent reference is kept here, and no app-level service is fetched until the
    // model or presenter is first built.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCommentAllModelProvider = DoubleCheck.provider(CourseCommentAllModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The factory arguments are positional: model, view, then app manager.
    this.courseCommentAllPresenterProvider = DoubleCheck.provider(CourseCommentAllPresenter_Factory.create((Provider) courseCommentAllModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCommentAllFragment fragment) {
    injectCourseCommentAllFragment(fragment);
  }

  private CourseCommentAllFragment injectCourseCommentAllFragment(CourseCommentAllFragment instance) {
    // The first get() here builds the model and the presenter. If the AppComponent returns null
    // for a service, the adapter's NullPointerException surfaces at this call rather than at
    // construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCommentAllPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseCommentAllComponent.Builder {
    private CourseCommentAllContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCommentAllContract.View view) {
      // A null view fails here with a NullPointerException, and a second call replaces the earlier
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCommentAllComponent build() {
      // AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCommentAllContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCommentAllComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached here: each get() asks the AppComponent again and throws a
      // NullPointerException with this message on a null result.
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
      // This is the same null check as the repository adapter, applied to the app manager.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
