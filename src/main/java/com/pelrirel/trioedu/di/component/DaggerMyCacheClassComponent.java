/*
 * Builds the object graph that gives a MyCacheClassActivity its presenter. A caller gets a Builder
 * from builder(), supplies the view and the app-wide AppComponent, and calls build(). The private
 * constructor then runs initialize, which chains the AppComponent's repository manager into the
 * model and feeds the model, view and app manager into the presenter. inject takes the presenter
 * from that chain and sets it on the activity through the base activity's members injector. The
 * two nested provider classes read their service from the AppComponent on each get rather than at
 * build time.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;
import com.pelrirel.trioedu.mvp.model.MyCacheClassModel;
import com.pelrirel.trioedu.mvp.model.MyCacheClassModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.MyCacheClassPresenter;
import com.pelrirel.trioedu.mvp.presenter.MyCacheClassPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one MyCacheClassActivity to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerMyCacheClassComponent implements MyCacheClassComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyCacheClassModel> myCacheClassModelProvider;

  private Provider<MyCacheClassContract.View> viewProvider;

  private Provider<MyCacheClassPresenter> myCacheClassPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs have passed their null
   * checks.
   */
  private DaggerMyCacheClassComponent(Builder builder) {
    initialize(builder);
  }

  public static MyCacheClassComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.myCacheClassModelProvider = DoubleCheck.provider(MyCacheClassModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory receives the model, view and app manager, in that order. With
    // DoubleCheck, the first inject creates the presenter, and any later inject on this component
    // reuses that same object.
    this.myCacheClassPresenterProvider = DoubleCheck.provider(MyCacheClassPresenter_Factory.create((Provider) myCacheClassModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(MyCacheClassActivity activity) {
    injectMyCacheClassActivity(activity);
  }

  /**
   * Writes the presenter into the field declared on the base activity. The instance returned is
   * the one passed in, and inject ignores it.
   */
  private MyCacheClassActivity injectMyCacheClassActivity(MyCacheClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myCacheClassPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyCacheClassComponent.Builder {
    private MyCacheClassContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyCacheClassContract.View view) {
      // checkNotNull throws NullPointerException right away on null, so a bad argument fails at
      // this setter rather than later in build or initialize.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyCacheClassComponent build() {
      // AppComponent is checked before the view. For example, builder().build() with nothing set
      // throws IllegalStateException whose message is the AppComponent canonical name followed by
      // " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyCacheClassContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCacheClassComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks the AppComponent again, with no caching in this class. A null result becomes
      // a NullPointerException carrying this message instead of reaching the model.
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
