/*
 * Builds the dependency graph for an InformationListPagerFragment. A caller gets a Builder from
 * builder(), supplies the view and the AppComponent, and build() passes both to the private
 * constructor, which runs initialize once. initialize chains providers so the presenter draws on
 * the memoized model, the supplied view and an AppManager taken from the AppComponent. inject then
 * sets the fragment's presenter and its image loader. build() has to succeed before any inject
 * call, because the component is only reachable through the Builder.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.pelrirel.trioedu.mvp.model.InformationListPagerModel;
import com.pelrirel.trioedu.mvp.model.InformationListPagerModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.InformationListPagerPresenter;
import com.pelrirel.trioedu.mvp.presenter.InformationListPagerPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.InformationListPagerFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.InformationListPagerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one InformationListPagerFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerInformationListPagerComponent implements InformationListPagerComponent {
  /**
   * Kept because injection reads the image loader straight from the AppComponent on every inject
   * call; the other dependencies are reached through the provider fields instead.
   */
  private AppComponent appComponent;

  /**
   * This adapter and the one below call into the AppComponent on each get(), so they add no
   * caching of their own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<InformationListPagerModel> informationListPagerModelProvider;

  /**
   * Wraps the View given to the Builder; each get() returns that same object.
   */
  private Provider<InformationListPagerContract.View> viewProvider;

  /**
   * The first get() builds the presenter and later calls return it, so two fragments injected
   * through one component share one presenter.
   */
  private Provider<InformationListPagerPresenter> informationListPagerPresenterProvider;

  private DaggerInformationListPagerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with nothing set; its build() throws until both the view and the
   * appComponent have been supplied.
   */
  public static InformationListPagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    // Non-null here, because build() checks appComponent before calling the constructor.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.informationListPagerModelProvider = DoubleCheck.provider(InformationListPagerModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.informationListPagerPresenterProvider = DoubleCheck.provider(InformationListPagerPresenter_Factory.create((Provider) informationListPagerModelProvider, viewProvider, appManagerProvider));
  }

  @Override
  public void inject(InformationListPagerFragment fragment) {
    // The fragment returned by the helper is discarded; injection works on the object passed in.
    injectInformationListPagerFragment(fragment);
  }

  private InformationListPagerFragment injectInformationListPagerFragment(InformationListPagerFragment instance) {
    // The first call here makes DoubleCheck build the presenter; later injections through this
    // component receive the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, informationListPagerPresenterProvider.get());
    // Unlike the presenter, the image loader is fetched anew on each injection; a null result
    // throws NullPointerException with the given message instead of being stored.
    InformationListPagerFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters return this for chaining and throw
   * NullPointerException on null at once, while build() throws IllegalStateException for a value
   * never set.
   */
  private static final class Builder implements InformationListPagerComponent.Builder {
    private InformationListPagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InformationListPagerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InformationListPagerComponent build() {
      // appComponent is checked first, so when both values are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(InformationListPagerContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields once, so changing this Builder afterwards does not
      // affect the component it returned.
      return new DaggerInformationListPagerComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get() asks the AppComponent again
   * and throws NullPointerException if it returns null.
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
   * Adapts AppComponent.appManager() to a Provider in the same way: no caching, and
   * NullPointerException on a null result.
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
