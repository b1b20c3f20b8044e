/*
 * Builds the dependency graph for one StudyVideoFragment and also injects an image loader into it.
 * The builder takes the AppComponent and the view, initialize() sets up cached model and presenter
 * providers, and it also keeps the AppComponent so that inject() can query it directly. Each
 * inject() assigns the cached presenter and then reads AppComponent.imageLoader() afresh, so only
 * the presenter is shared across injections. Both builder setters must run before build().
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.pelrirel.trioedu.mvp.model.StudyVideoModel;
import com.pelrirel.trioedu.mvp.model.StudyVideoModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.StudyVideoPresenter;
import com.pelrirel.trioedu.mvp.presenter.StudyVideoPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyVideoFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyVideoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one StudyVideoFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerStudyVideoComponent implements StudyVideoComponent {
  /**
   * Kept only so inject() can request the image loader, which is not routed through any provider.
   */
  private AppComponent appComponent;

  /**
   * Reads the repository manager from AppComponent on every get(); the model factory's sole
   * dependency.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reads the app manager from AppComponent on every get(); fed into the presenter factory.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<StudyVideoModel> studyVideoModelProvider;

  /**
   * Always hands back the view registered on the builder.
   */
  private Provider<StudyVideoContract.View> viewProvider;

  /**
   * Memoized presenter; one instance for every fragment injected by this component.
   */
  private Provider<StudyVideoPresenter> studyVideoPresenterProvider;

  private DaggerStudyVideoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Use the builder's view(...) and appComponent(...) calls, in any order, followed by build().
   */
  public static StudyVideoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.studyVideoModelProvider = DoubleCheck.provider(StudyVideoModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast bridges the model provider's type to the factory's differently typed model
    // parameter.
    this.studyVideoPresenterProvider = DoubleCheck.provider(StudyVideoPresenter_Factory.create((Provider) studyVideoModelProvider, viewProvider, appManagerProvider));
    // Assigned last; it is read only in injectStudyVideoFragment, which cannot run before
    // construction has finished.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StudyVideoFragment fragment) {
    injectStudyVideoFragment(fragment);
  }

  private StudyVideoFragment injectStudyVideoFragment(StudyVideoFragment instance) {
    // The presenter is assigned first, then the image loader; the first call also constructs the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, studyVideoPresenterProvider.get());
    // The image loader is fetched on each injection rather than cached, and a null result throws
    // NullPointerException with this message.
    StudyVideoFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements StudyVideoComponent.Builder {
    private StudyVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StudyVideoContract.View view) {
      // checkNotNull rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyVideoComponent build() {
      // Checked before the view, so when both are unset only the AppComponent message is shown.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyVideoComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls repositoryManager() again; a null return throws rather than being passed
      // on.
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
