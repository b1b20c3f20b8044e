/*
 * Gives each Fragment the same order of injection, view binding and data setup, plus a stream of
 * FragmentEvent values that mirrors its callbacks. mContext is set in onAttach. Injection and
 * EventBus registration happen in onCreate, while view binding and unbinding follow the view's own
 * life, which is shorter than the Fragment's. initData waits for onActivityCreated, so both the
 * view and the host Activity exist when it runs. Subclasses also receive outside data through
 * setData.
 */
package com.pelrirel.base.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.integration.lifecycle.FragmentLifecycleable;
import com.pelrirel.base.mvp.IPresenter;
import com.pelrirel.base.utils.ArchitectUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * 所有页面 Fragment 的基类。onCreate 中注入（{@link #setupFragmentComponent}）并注册 EventBus
 * （子类声明了 @Subscribe 方法时）；onCreateView 用 {@link #initView} 返回的 View 并 ButterKnife
 * 绑定；onActivityCreated 调 {@link #initData}。onDestroyView 解绑，onDestroy 释放 Presenter。
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements FragmentLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Replays the latest FragmentEvent to streams bound after it was sent.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    /**
     * Holds the host context from onAttach; it is never cleared, even after onDetach.
     */
    protected Context mContext;

    @Inject
    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        // mContext is normally set by onAttach before onCreate; getActivity is the fallback when
        // it is not.
        setupFragmentComponent(ArchitectUtils.obtainAppComponentFromContext(mContext != null ? mContext : getActivity()));
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view, meaning no UI, is returned as is, without binding.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is sent here, after onCreateView has returned and bound the view.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses that override onActivityCreated must call super so that initData still runs.
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Events on the way down are sent before super, matching the Activity base.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Streams bound to the view end first, while the views are still bound.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Views are unbound here rather than in onDestroy, because the Fragment can outlive its
        // view.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Streams bound to DESTROY end before EventBus and the presenter are released.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        // Released here and not in onDestroyView, so the presenter survives view recreation.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // DETACH is the last event; nothing after it is sent to the subject.
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * 是否使用 EventBus；只有声明了 @Subscribe 方法的 Fragment 才会真正注册
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * 注入本 Fragment 的依赖（Presenter 等）
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * @return Fragment 的根 View
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * View 创建、宿主 Activity 创建完成后初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 供外部向 Fragment 传递数据
     */
    public abstract void setData(@Nullable Object data);
}
