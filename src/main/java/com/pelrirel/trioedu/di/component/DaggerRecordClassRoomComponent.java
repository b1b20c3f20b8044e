/*
 * Builds the object graph behind the record classroom activity and sets its presenter on that
 * activity. A caller obtains a Builder from builder(), sets the view and AppComponent, and build()
 * creates the component. The constructor links the repository manager into the model, and links
 * the model, view and AppManager into the presenter. Unlike the question components, this
 * presenter takes no RxErrorHandler, so the component has only two AppComponent wrappers. inject
 * triggers the first lookups.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.pelrirel.trioedu.mvp.model.RecordClassRoomModel;
import com.pelrirel.trioedu.mvp.model.RecordClassRoomModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.RecordClassRoomPresenter;
import com.pelrirel.trioedu.mvp.presenter.RecordClassRoomPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one RecordClassRoomActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerRecordClassRoomComponent implements RecordClassRoomComponent {
  /**
   * Consumed only by the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The only AppComponent service the presenter receives directly.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped, so there is at most one model per component.
   */
  private Provider<RecordClassRoomModel> recordClassRoomModelProvider;

  /**
   * Always yields the single view given to the builder.
   */
  private Provider<RecordClassRoomContract.View> viewProvider;

  /**
   * Memoized, so each injection through this component returns one shared presenter.
   */
  private Provider<RecordClassRoomPresenter> recordClassRoomPresenterProvider;

  /**
   * Only reachable through Builder.build, after both inputs are validated.
   */
  private DaggerRecordClassRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static RecordClassRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // The wrappers keep only the AppComponent reference and call its accessors lazily, each time
    // get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.recordClassRoomModelProvider = DoubleCheck.provider(RecordClassRoomModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory takes three providers here: the model through a raw cast, the view,
    // and the AppManager. DoubleCheck ensures the factory runs once.
    this.recordClassRoomPresenterProvider = DoubleCheck.provider(RecordClassRoomPresenter_Factory.create((Provider) recordClassRoomModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(RecordClassRoomActivity activity) {
    injectRecordClassRoomActivity(activity);
  }

  private RecordClassRoomActivity injectRecordClassRoomActivity(RecordClassRoomActivity instance) {
    // The first injection builds the model and presenter; later injections on the same component
    // reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, recordClassRoomPresenterProvider.get());
    return instance;
  }

  /**
   * A null argument fails at the setter with NullPointerException; a setter that was never called
   * fails at build with IllegalStateException.
   */
  private static final class Builder implements RecordClassRoomComponent.Builder {
    private RecordClassRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RecordClassRoomContract.View view) {
      // Null is rejected immediately, so the stored view is either unset or non-null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecordClassRoomComponent build() {
      // AppComponent is checked before the view, so it is named first when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RecordClassRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordClassRoomComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message instead of
      // being passed to the model.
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
      // Same null check on appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
