/*
 * Builds the object graph behind the question detail activity and gives the activity its
 * presenter. The chain is: builder() returns a Builder, the caller sets the view and AppComponent,
 * and build() creates the component, whose constructor links the providers. The repository manager
 * reaches the model, and the model, view, AppManager and RxErrorHandler reach the presenter.
 * Calling inject pulls the presenter through this chain; the AppComponent accessors first run at
 * that point rather than during build.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.pelrirel.trioedu.mvp.model.QuestionsDetailModel;
import com.pelrirel.trioedu.mvp.model.QuestionsDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QuestionsDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.QuestionsDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QuestionsDetailActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQuestionsDetailComponent implements QuestionsDetailComponent {
  /**
   * Only the model factory consumes this provider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Consumed by the presenter factory alone.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The memoized model; within one component there is at most one model object.
   */
  private Provider<QuestionsDetailModel> questionsDetailModelProvider;

  /**
   * Wraps the builder's view so that every get returns that same object.
   */
  private Provider<QuestionsDetailContract.View> viewProvider;

  /**
   * One presenter per component: repeated inject calls reuse the object created on the first call.
   */
  private Provider<QuestionsDetailPresenter> questionsDetailPresenterProvider;

  /**
   * Only Builder.build calls this, once both required inputs are known to be set.
   */
  private DaggerQuestionsDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call gives a separate builder with no inputs set.
   */
  public static QuestionsDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Each wrapper re-queries AppComponent on every get instead of holding the object it returned.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.questionsDetailModelProvider = DoubleCheck.provider(QuestionsDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // A raw cast strips the model provider's type argument for the presenter factory. Because of
    // DoubleCheck, the model, view, AppManager and RxErrorHandler are read once, when the
    // presenter is first built.
    this.questionsDetailPresenterProvider = DoubleCheck.provider(QuestionsDetailPresenter_Factory.create((Provider) questionsDetailModelProvider, viewProvider, appManagerProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(QuestionsDetailActivity activity) {
    injectQuestionsDetailActivity(activity);
  }

  private QuestionsDetailActivity injectQuestionsDetailActivity(QuestionsDetailActivity instance) {
    // The first injection creates the model and presenter; a second injection through the same
    // component receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, questionsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Check order in build: a missing AppComponent is reported before a missing view.
   */
  private static final class Builder implements QuestionsDetailComponent.Builder {
    private QuestionsDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QuestionsDetailContract.View view) {
      // checkNotNull throws NullPointerException immediately, so a null view never gets stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The same null rejection applies to AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionsDetailComponent build() {
      // Catches the case where appComponent() was never called; a null argument would already have
      // failed at the setter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionsDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() stops here with a NullPointerException and this message.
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
      // The same check on appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The same check on rxErrorHandler().
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
