/*
 * Supplies a FindMainFragment with its presenter and an image loader. builder() returns a Builder,
 * and once the view and AppComponent are set, build() creates the component. Its initialize links
 * the repository manager into a cached model, and the model, view and app manager into a cached
 * presenter. initialize also keeps the AppComponent itself, because inject fetches the image
 * loader from it directly. inject stores the presenter through the base fragment injector first,
 * then the image loader through the fragment's own injector.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseFragment_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.pelrirel.trioedu.mvp.model.FindMainModel;
import com.pelrirel.trioedu.mvp.model.FindMainModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.FindMainPresenter;
import com.pelrirel.trioedu.mvp.presenter.FindMainPresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.fragment.FindMainFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.FindMainFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one FindMainFragment to its presenter. Model and presenter are memoized per component instance, so a
 * new component yields a new presenter.
 */
public final class DaggerFindMainComponent implements FindMainComponent {
  /**
   * Assigned last in initialize. It is read only by injectFindMainFragment, to fetch the image
   * loader.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FindMainModel> findMainModelProvider;

  private Provider<FindMainContract.View> viewProvider;

  /**
   * Memoized, so each inject on this component hands over the same presenter.
   */
  private Provider<FindMainPresenter> findMainPresenterProvider;

  private DaggerFindMainComponent(Builder builder) {
    initialize(builder);
  }

  public static FindMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter provider, which takes it as input.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on first request and reuses it afterwards.
    this.findMainModelProvider = DoubleCheck.provider(FindMainModel_Factory.create(repositoryManagerProvider));
    // build() has already checked the view for null, so this provider always has an object to
    // return.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.findMainPresenterProvider = DoubleCheck.provider(FindMainPresenter_Factory.create((Provider) findMainModelProvider, viewProvider, appManagerProvider));
    // inject needs this field set. The constructor calls initialize, so any component that build()
    // returns already has it.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FindMainFragment fragment) {
    injectFindMainFragment(fragment);
  }

  private FindMainFragment injectFindMainFragment(FindMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, findMainPresenterProvider.get());
    // Unlike the presenter, the image loader is not cached here. Each inject calls imageLoader()
    // again, and a null result throws NullPointerException with this message.
    FindMainFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(). The setters may be called in any order, with a
   * later call replacing an earlier value.
   */
  private static final class Builder implements FindMainComponent.Builder {
    private FindMainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FindMainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FindMainComponent build() {
      // A setter that was never called leaves its field null and is reported here. AppComponent is
      // checked before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FindMainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindMainComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() asks the AppComponent again rather than caching its answer.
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
