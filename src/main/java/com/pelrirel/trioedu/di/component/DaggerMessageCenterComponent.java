/*
 * Builds the dependency graph for a MessageCenterActivity. builder() returns a Builder that must
 * receive the view and the AppComponent, and build() checks both before constructing the
 * component, which runs initialize once. initialize links a memoized model, the fixed view and an
 * AppManager source into a memoized presenter provider. inject then stores the presenter on the
 * activity through the base activity's injector, so the component must be built before inject is
 * called.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;
import com.pelrirel.trioedu.mvp.model.MessageCenterModel;
import com.pelrirel.trioedu.mvp.model.MessageCenterModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MessageCenterPresenter;
import com.pelrirel.trioedu.mvp.presenter.MessageCenterPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MessageCenterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MessageCenterActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get(); one result is kept only through the
   * memoized model that consumes it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MessageCenterModel> messageCenterModelProvider;

  /**
   * Holds the View passed to the Builder and returns that same object on each get().
   */
  private Provider<MessageCenterContract.View> viewProvider;

  /**
   * Created on first get() and returned unchanged afterwards, so repeated inject calls on one
   * component give each activity the same presenter.
   */
  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private DaggerMessageCenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts empty; build() throws IllegalStateException unless both the view
   * and the AppComponent are set.
   */
  public static MessageCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // No null check needed on builder.appComponent, because build() already refused a missing one.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.messageCenterModelProvider = DoubleCheck.provider(MessageCenterModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.messageCenterPresenterProvider = DoubleCheck.provider(MessageCenterPresenter_Factory.create((Provider) messageCenterModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    // The returned activity is not used; the helper modifies the passed instance directly.
    injectMessageCenterActivity(activity);
  }

  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    // This get() triggers the presenter's creation on the first injection; later injections
    // through this component receive the stored instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and the AppComponent. Setters throw NullPointerException on null right away
   * and return this, while build() throws IllegalStateException for a value never set.
   */
  private static final class Builder implements MessageCenterComponent.Builder {
    private MessageCenterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageCenterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageCenterComponent build() {
      // appComponent is validated first, so a Builder missing both values reports AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageCenterContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields once, so later changes to this Builder do not reach
      // the built component.
      return new DaggerMessageCenterComponent(this);
    }
  }

  /**
   * Asks the AppComponent for its repository manager on each get() and throws NullPointerException
   * with a message if the answer is null.
   */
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

  /**
   * Same for the AppManager: fetched again on each get(), and null throws NullPointerException.
   */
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
