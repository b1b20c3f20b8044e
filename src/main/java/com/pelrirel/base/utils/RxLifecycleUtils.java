/*
 * Builds RxLifecycle transformers from a view's lifecycle subject, so that a stream completes at a
 * given event or at the event matching its start. Views must implement ActivityLifecycleable or
 * FragmentLifecycleable to be bound, and the IBaseView overloads check this at run time. The
 * general overload falls back to a transformer that never ends the stream when the view has no
 * lifecycle.
 */
package com.pelrirel.base.utils;

import android.support.annotation.NonNull;

import com.pelrirel.base.integration.lifecycle.ActivityLifecycleable;
import com.pelrirel.base.integration.lifecycle.FragmentLifecycleable;
import com.pelrirel.base.integration.lifecycle.Lifecycleable;
import com.pelrirel.base.mvp.IBaseView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;

/**
 * 把 Rx 流绑定到 View（Activity / Fragment）的生命周期，页面销毁时自动结束
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 绑定到指定事件
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IBaseView view, @NonNull ActivityEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        // A view that is not ActivityLifecycleable fails with IllegalArgumentException instead of
        // a ClassCastException at the cast.
        Preconditions.checkArgument(view instanceof ActivityLifecycleable, "view isn't ActivityLifecycleable");
        return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IBaseView view, @NonNull FragmentEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        Preconditions.checkArgument(view instanceof FragmentLifecycleable, "view isn't FragmentLifecycleable");
        return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(), event);
    }

    /**
     * 绑定到 View 的生命周期（在对应的结束事件时结束）；View 没有生命周期时不做绑定
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IBaseView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof Lifecycleable) {
            return bindToLifecycle((Lifecycleable) view);
        }
        // Observable.never emits nothing, so the stream runs until it ends on its own or is
        // disposed.
        return RxLifecycle.bind(Observable.never());
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull Lifecycleable lifecycleable) {
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");
        if (lifecycleable instanceof ActivityLifecycleable) {
            // bindActivity ends the stream at the event matching the last one seen. Subscribed
            // after onResume it ends at onPause; after onCreate it ends at onDestroy.
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) lifecycleable).provideLifecycleSubject());
        } else if (lifecycleable instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) lifecycleable).provideLifecycleSubject());
        } else {
            // A Lifecycleable that is neither of the two kinds cannot be bound.
            throw new IllegalArgumentException("Lifecycleable not match");
        }
    }
}
