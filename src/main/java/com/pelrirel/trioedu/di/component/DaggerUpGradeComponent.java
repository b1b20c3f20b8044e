/*
 * Builds the upgrade screen's object graph: build() checks that an AppComponent and a view were
 * supplied, initialize() chains providers so the repository manager feeds the model and the model,
 * view and app manager feed the presenter, and inject() gives that presenter to an
 * UpGradeActivity. DoubleCheck makes the model and the presenter one instance per component.
 */
package com.pelrirel.trioedu.di.component;

import com.pelrirel.base.base.BaseActivity_MembersInjector;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.mvp.model.UpGradeModel;
import com.pelrirel.trioedu.mvp.model.UpGradeModel_Factory;
import com.pelrirel.trioedu.mvp.presenter.UpGradePresenter;
import com.pelrirel.trioedu.mvp.presenter.UpGradePresenter_Factory;
import com.pelrirel.trioedu.mvp.ui.activity.UpGradeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUpGradeComponent implements UpGradeComponent {

    /**
     * The only entry point, since both Builder and this class's constructor are private.
     */
    public static UpGradeComponent.Builder builder() {
        return new Builder();
    }

    private DaggerUpGradeComponent(Builder builder) {
        initialize(builder);
    }

    private Provider<UpGradeModel> upGradeModelProvider;

    private Provider<UpGradeContract.View> viewProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<UpGradePresenter> upGradePresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private void initialize(Builder builder) {
        // Assigned first because the next line passes it to the model factory, which would
        // otherwise receive null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck keeps the first UpGradeModel the factory makes and returns that same model
        // on later get() calls.
        this.upGradeModelProvider =
                DoubleCheck.provider(UpGradeModel_Factory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Needs the three providers above; the raw cast skips the generic check on the model
        // provider, and the class-level @SuppressWarnings hides that warning.
        this.upGradePresenterProvider =
                DoubleCheck.provider(
                        UpGradePresenter_Factory.create(
                                (Provider) upGradeModelProvider, viewProvider, appManagerProvider));
    }

    @Override
    public void inject(UpGradeActivity upGradeActivity) {
        injectUpGradeActivity(upGradeActivity);
    }

    /**
     * The first call creates the presenter, and later calls on this component reuse it.
     */
    private UpGradeActivity injectUpGradeActivity(UpGradeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, upGradePresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must run, in any order, before build(); each rejects null at once with a
     * NullPointerException.
     */
    private static final class Builder implements UpGradeComponent.Builder {
        private UpGradeContract.View view;

        private AppComponent appComponent;

        @Override
        public UpGradeComponent build() {
            // Checked before the view, so if neither was set the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UpGradeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUpGradeComponent(this);
        }

        @Override
        public Builder view(UpGradeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Queries the AppComponent on every get() without caching, and throws NullPointerException if
     * it returns null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
