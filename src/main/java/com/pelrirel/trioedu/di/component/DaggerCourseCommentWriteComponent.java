/*
 * Creates and injects the presenter for a CourseCommentWriteFragment. Builder.build() first makes
 * sure both the view and the AppComponent were supplied. The constructor then runs initialize(),
 * which builds a chain in which the repository manager feeds the model, and the model, view and
 * app manager feed the presenter. inject() resolves that chain once and assigns the result to the
 * fragment through BaseFragment_MembersInjector. The nested Provider classes look services up in
 * the AppComponent each time they are asked.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.pelrirel.trioedu.mvp.model.CourseCommentWriteModel;
import com.pelrirel.trioedu.mvp.model.CourseCommentWriteModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentWritePresenter;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentWritePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentWriteFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one CourseCommentWriteFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerCourseCommentWriteComponent implements CourseCommentWriteComponent {
  /**
   * This provider turns AppComponent.repositoryManager() into a Provider for the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The app manager reaches the presenter through this adapter.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<CourseCommentWriteModel> courseCommentWriteModelProvider;

  /**
   * The view stays fixed for the life of the component, because InstanceFactory returns the stored
   * object unchanged.
   */
  private Provider<CourseCommentWriteContract.View> viewProvider;

  /**
   * This field is wrapped in DoubleCheck, so at most one presenter exists per component.
   */
  private Provider<CourseCommentWritePresenter> courseCommentWritePresenterProvider;

  /**
   * Private, so the only way in is through builder().build().
   */
  private DaggerCourseCommentWriteComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The builder is mutable and unchecked until build() runs.
   */
  public static CourseCommentWriteComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Both adapters share the same AppComponent taken from the builder.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.courseCommentWriteModelProvider = DoubleCheck.provider(CourseCommentWriteModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The model provider is passed through a raw Provider cast. The parameter order is model,
    // view, app manager.
    this.courseCommentWritePresenterProvider = DoubleCheck.provider(CourseCommentWritePresenter_Factory.create((Provider) courseCommentWriteModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseCommentWriteFragment fragment) {
    injectCourseCommentWriteFragment(fragment);
  }

  private CourseCommentWriteFragment injectCourseCommentWriteFragment(CourseCommentWriteFragment instance) {
    // Calling this triggers the lazy creation of the model and presenter if it has not happened
    // yet. A null service from the AppComponent throws a NullPointerException at this point.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseCommentWritePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CourseCommentWriteComponent.Builder {
    private CourseCommentWriteContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseCommentWriteContract.View view) {
      // A null view is refused immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A later call overwrites an earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseCommentWriteComponent build() {
      // The AppComponent is checked first, then the view, and each failure throws an
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseCommentWriteContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCommentWriteComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is read fresh on every call, and null is turned into a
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
      // The app manager gets the same per-call lookup and null check.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
