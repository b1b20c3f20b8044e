/*
 * Supplies an ExaminationQuestionsBankActivity with its presenter by linking a small chain of
 * providers. A caller gets a Builder from builder(), sets both the activity's view and the
 * application-wide AppComponent, and calls build(). The constructor then feeds the repository
 * manager into the model, and the model, view and app manager into the presenter. A later inject
 * call pulls the presenter through that chain and stores it in the activity's presenter member.
 * The repository manager and the app manager come only from the AppComponent, which is asked for
 * them each time a provider's get() runs.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.pelrirel.trioedu.mvp.model.ExaminationQuestionsBankActivityModel;
import com.pelrirel.trioedu.mvp.model.ExaminationQuestionsBankActivityModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.ExaminationQuestionsBankActivityPresenter;
import com.pelrirel.trioedu.mvp.presenter.ExaminationQuestionsBankActivityPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.ExaminationQuestionsBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one ExaminationQuestionsBankActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerExaminationQuestionsBankActivityComponent implements ExaminationQuestionsBankActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Wrapped by DoubleCheck in initialize, so it holds at most one model for the life of this
   * component.
   */
  private Provider<ExaminationQuestionsBankActivityModel> examinationQuestionsBankActivityModelProvider;

  private Provider<ExaminationQuestionsBankActivityContract.View> viewProvider;

  /**
   * This is memoized too, so calling inject twice on one component stores the same presenter
   * object both times.
   */
  private Provider<ExaminationQuestionsBankActivityPresenter> examinationQuestionsBankActivityPresenterProvider;

  private DaggerExaminationQuestionsBankActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ExaminationQuestionsBankActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The adapters keep only a reference to the AppComponent and fetch nothing from it at this
    // point.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.examinationQuestionsBankActivityModelProvider = DoubleCheck.provider(ExaminationQuestionsBankActivityModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory gets the memoized model provider, not the bare factory, so any model
    // it requests is the single cached one.
    this.examinationQuestionsBankActivityPresenterProvider = DoubleCheck.provider(ExaminationQuestionsBankActivityPresenter_Factory.create((Provider) examinationQuestionsBankActivityModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(ExaminationQuestionsBankActivity activity) {
    injectExaminationQuestionsBankActivity(activity);
  }

  private ExaminationQuestionsBankActivity injectExaminationQuestionsBankActivity(ExaminationQuestionsBankActivity instance) {
    // The first get() builds the presenter. Later calls reuse it, even for a different activity
    // object.
    BaseActivity_MembersInjector.injectMPresenter(instance, examinationQuestionsBankActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). The setters may run in any order, and a repeated
   * call overwrites the earlier value.
   */
  private static final class Builder implements ExaminationQuestionsBankActivityComponent.Builder {
    private ExaminationQuestionsBankActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExaminationQuestionsBankActivityContract.View view) {
      // A null argument throws NullPointerException here, before build() is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExaminationQuestionsBankActivityComponent build() {
      // A setter that was never called leaves its field null. This check reports it as an
      // IllegalStateException that carries the missing type's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExaminationQuestionsBankActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExaminationQuestionsBankActivityComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: every get() calls repositoryManager() again, and a null result throws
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
