/*
 * Supplies the presenter for a CourseIntroFragment. build() makes sure the Builder received both
 * the view and the AppComponent, and only then does the constructor run initialize(). There the
 * repository manager flows into the model, and the model, view and app manager flow into the
 * presenter. inject() pulls the presenter and writes it into the fragment via
 * BaseFragment_MembersInjector. The nested adapters query the AppComponent on demand and hold no
 * service objects.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.pelrirel.trioedu.mvp.model.CourseIntroModel;
import com.pelrirel.trioedu.mvp.model.CourseIntroModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseIntroPresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseIntroPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseIntroFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseIntroFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseIntroComponent implements CourseIntroComponent {
  /**
   * This adapter supplies the model factory's only dependency.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Lazily built and then reused, this model is shared by every presenter request on this
   * component.
   */
  private Provider<CourseIntroModel> courseIntroModelProvider;

  /**
   * This provider always returns the view passed to the builder.
   */
  private Provider<CourseIntroContract.View> viewProvider;

  /**
   * Repeated inject() calls receive the same presenter from this memoized provider.
   */
  private Provider<CourseIntroPresenter> courseIntroPresenterProvider;

  private DaggerCourseIntroComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Build order: set both inputs, then build(), then inject().
   */
  public static CourseIntroComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Only references are stored here, and the AppComponent methods run later inside get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseIntroModelProvider = DoubleCheck.provider(CourseIntroModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory takes model, view and app manager by position.
    this.courseIntroPresenterProvider = DoubleCheck.provider(CourseIntroPresenter_Factory.create((Provider) courseIntroModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseIntroFragment fragment) {
    injectCourseIntroFragment(fragment);
  }

  private CourseIntroFragment injectCourseIntroFragment(CourseIntroFragment instance) {
    // The first get() creates both the model and the presenter. A null service from the
    // AppComponent makes this line throw a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseIntroPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseIntroComponent.Builder {
    private CourseIntroContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseIntroContract.View view) {
      // A null view throws right here, and a repeated call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseIntroComponent build() {
      // The AppComponent is checked first, so its name appears in the message when both inputs are
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseIntroContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseIntroComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached: each call reads the repository manager and throws a
      // NullPointerException with this message on null.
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
      // The app manager is fetched fresh and null-checked in the same way.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
