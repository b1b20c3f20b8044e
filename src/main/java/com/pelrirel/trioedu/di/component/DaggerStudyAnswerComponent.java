/*
 * Builds the dependency graph for one StudyAnswerFragment. The builder collects the app-wide
 * AppComponent and the fragment's view, initialize() chains providers from those two inputs, and
 * inject() takes the presenter from that chain and hands it to the fragment through
 * BaseFragment_MembersInjector. The repository manager and app manager are read from AppComponent
 * each time their provider is asked, while the model and presenter are built once per component.
 * Both builder setters must be called before build(), and inject() works only on a built
 * component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.pelrirel.trioedu.mvp.model.StudyAnswerModel;
import com.pelrirel.trioedu.mvp.model.StudyAnswerModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.StudyAnswerPresenter;
import com.pelrirel.trioedu.mvp.presenter.StudyAnswerPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyAnswerFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one StudyAnswerFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerStudyAnswerComponent implements StudyAnswerComponent {
  /**
   * Asks AppComponent for the repository manager on each get(); only the model factory consumes
   * it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Asks AppComponent for the app manager on each get(); it is one of the presenter factory's
   * inputs.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<StudyAnswerModel> studyAnswerModelProvider;

  /**
   * Returns the exact view object passed to Builder.view on every get().
   */
  private Provider<StudyAnswerContract.View> viewProvider;

  /**
   * Cached, so repeated inject() calls on one component give every fragment the same presenter.
   */
  private Provider<StudyAnswerPresenter> studyAnswerPresenterProvider;

  /**
   * Private, so only Builder.build() creates instances, after it has checked that both inputs are
   * set.
   */
  private DaggerStudyAnswerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain view(...) and appComponent(...), in either order, and then call build().
   */
  public static StudyAnswerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.studyAnswerModelProvider = DoubleCheck.provider(StudyAnswerModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the typed model provider be passed where the factory's declared parameter
    // type differs from Provider<StudyAnswerModel>.
    this.studyAnswerPresenterProvider = DoubleCheck.provider(StudyAnswerPresenter_Factory.create((Provider) studyAnswerModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(StudyAnswerFragment fragment) {
    // Delegates to the helper and drops the fragment it returns.
    injectStudyAnswerFragment(fragment);
  }

  private StudyAnswerFragment injectStudyAnswerFragment(StudyAnswerFragment instance) {
    // The first call constructs and caches the presenter; later calls reuse that instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, studyAnswerPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements StudyAnswerComponent.Builder {
    private StudyAnswerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StudyAnswerContract.View view) {
      // checkNotNull throws NullPointerException here, so a null view fails at the setter rather
      // than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyAnswerComponent build() {
      // AppComponent is checked first, so if both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudyAnswerContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyAnswerComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls repositoryManager() anew on every get(); a null result throws NullPointerException
      // with this message instead of being injected.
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
