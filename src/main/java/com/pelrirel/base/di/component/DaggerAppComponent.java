/*
 * Builds the app-wide object graph from a single Application. Each object is created lazily by its
 * own provider and cached by DoubleCheck, so every later request returns the same instance,
 * thread-safely. The repository manager receives the shared Gson, and the OkHttpClient is taken
 * from that cached repository manager rather than built separately. initialize forces the
 * AppManager into existence before the constructor returns.
 */
package com.pelrirel.base.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. Every object is built on first request and shared afterwards; the
 * AppManager is the process singleton, bound to the application when the component is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Application application;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order: gsonProvider is assigned before the repository lambda
   * can run, and that lambda reads the field when it is first invoked.
   */
  private void initialize(final Builder builder) {
    this.application = builder.application;
    final Application app = builder.application;
    // AppManager comes from its own static accessor and is initialised with the Application on
    // first use.
    Provider<AppManager> appManager = () -> AppManager.getAppManager().init(app);
    this.appManagerProvider = DoubleCheck.provider(appManager);
    // Gson comes from a static factory on RepositoryManager, and the one cached instance serves
    // both the repository manager and gson().
    Provider<Gson> gson = RepositoryManager::createGson;
    this.gsonProvider = DoubleCheck.provider(gson);
    Provider<RepositoryManager> repositoryManager = () -> new RepositoryManager(app, gsonProvider.get());
    this.repositoryManagerProvider = DoubleCheck.provider(repositoryManager);
    Provider<RxErrorHandler> rxErrorHandler = () -> new RxErrorHandler(app);
    this.rxErrorHandlerProvider = DoubleCheck.provider(rxErrorHandler);
    Provider<ImageLoader> imageLoader = ImageLoader::new;
    this.imageLoaderProvider = DoubleCheck.provider(imageLoader);
    // The activity stack must be watched before the first activity starts.
    appManagerProvider.get();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Not cached separately: returns whatever client the cached repository manager holds, creating
    // that manager if needed.
    return repositoryManagerProvider.get().getOkHttpClient();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build fails fast if application was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
