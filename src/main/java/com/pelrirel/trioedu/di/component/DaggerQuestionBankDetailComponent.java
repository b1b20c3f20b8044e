/*
 * Gives a QuestionBankDetailActivity its presenter. A caller chains builder(), view(...),
 * appComponent(...) and build(), then calls inject(activity). Inside, providers over the
 * AppComponent supply the repository manager to a memoized model. They also supply the app manager
 * and error handler to a memoized presenter, which additionally receives the model and the view.
 * inject resolves that presenter and hands it to the activity through injectMPresenter.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;
import com.pelrirel.trioedu.mvp.model.QuestionBankDetailModel;
import com.pelrirel.trioedu.mvp.model.QuestionBankDetailModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDetailPresenter;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDetailPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one QuestionBankDetailActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerQuestionBankDetailComponent implements QuestionBankDetailComponent {
  /**
   * Re-reads the AppComponent on every get(); only the model factory calls it, once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<QuestionBankDetailModel> questionBankDetailModelProvider;

  /**
   * Returns the builder's view object unchanged on every get().
   */
  private Provider<QuestionBankDetailContract.View> viewProvider;

  /**
   * Resolved lazily: the presenter, and through it the model, is created on the first get().
   */
  private Provider<QuestionBankDetailPresenter> questionBankDetailPresenterProvider;

  private DaggerQuestionBankDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static QuestionBankDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created before the presenter factory below captures it; if assigned later, the factory would
    // hold null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.questionBankDetailModelProvider = DoubleCheck.provider(QuestionBankDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter takes the memoized model provider, so it receives the single model built for
    // this component.
    this.questionBankDetailPresenterProvider = DoubleCheck.provider(QuestionBankDetailPresenter_Factory.create((Provider) questionBankDetailModelProvider, viewProvider, appManagerProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(QuestionBankDetailActivity activity) {
    // Can run more than once; every call after the first reuses the existing presenter.
    injectQuestionBankDetailActivity(activity);
  }

  private QuestionBankDetailActivity injectQuestionBankDetailActivity(QuestionBankDetailActivity instance) {
    // If an AppComponent accessor returns null, the provider check throws a NullPointerException
    // here, on the first inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, questionBankDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two mandatory inputs; a repeated setter call replaces the previous value.
   */
  private static final class Builder implements QuestionBankDetailComponent.Builder {
    private QuestionBankDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QuestionBankDetailContract.View view) {
      // Rejects null immediately, so the null check in build() only catches a view that was never
      // set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionBankDetailComponent build() {
      // appComponent is checked before view, so the message names AppComponent when both are
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionBankDetailContract.View.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component, and with it a new model and presenter.
      return new DaggerQuestionBankDetailComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      // Fetched from the AppComponent on each call; a null result throws NullPointerException with
      // this message.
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
