/*
 * Gives each screen Activity a fixed start-up and tear-down order and a stream of its lifecycle
 * events. Every callback pushes its ActivityEvent into a BehaviorSubject, which lifecycle helpers
 * read through provideLifecycleSubject to end requests at the matching event. The presenter field
 * is filled during setupActivityComponent, so subclasses must inject there before initView and
 * initData use it. onDestroy undoes registration, view binding and the presenter before the
 * platform's own destroy runs.
 */
package com.pelrirel.base.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.integration.lifecycle.ActivityLifecycleable;
import com.pelrirel.base.mvp.IPresenter;
import com.pelrirel.base.utils.ArchitectUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * 所有页面 Activity 的基类。onCreate 中依次：注入（{@link #setupActivityComponent}）、
 * 注册 EventBus（子类声明了 @Subscribe 方法时）、{@link #initView} 返回的布局 setContentView 并
 * ButterKnife 绑定、{@link #initData}。生命周期事件发给 {@link #provideLifecycleSubject()}，
 * 供 RxLifecycle 在页面销毁时结束请求；onDestroy 时释放 Presenter。
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    /**
     * Simple class name of the concrete subclass, for log tags.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays the latest event, so a stream bound late still learns the current
     * state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;

    /**
     * Stays null when the subclass's injection supplies no presenter; onDestroy checks for null
     * before releasing it.
     */
    @Inject
    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before injection and layout, so streams started in initData already
        // see a current event.
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        // Runs before initView, so the presenter and other injected fields exist for initView and
        // initData.
        setupActivityComponent(ArchitectUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        int layoutResID = initView(savedInstanceState);
        // A zero id skips setContentView and ButterKnife and leaves mUnbinder null, for pages that
        // build their views another way.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // On the way down, the event is sent before super, so bound streams end while the Activity
        // is still in its previous state.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Streams bound to this page end first, while the views are still bound.
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The same useEventBus answer decides unregistering, so it must not change during the
        // page's life.
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        // Unbinder.EMPTY is what ButterKnife returns when there was nothing to bind; it is
        // skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        // The presenter is released after the views are unbound, and the field is cleared so the
        // destroyed page no longer holds it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        super.onDestroy();
    }

    /**
     * 是否使用 EventBus；只有声明了 @Subscribe 方法的页面才会真正注册
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * 注入本页面的依赖（Presenter 等）
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return 页面布局 id；返回 0 时不 setContentView
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * 布局绑定后初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
