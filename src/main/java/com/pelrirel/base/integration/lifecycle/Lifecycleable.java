package com.pelrirel.base.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * 提供绑定生命周期的接口
 */
public interface Lifecycleable<E> {

    /**
     * 返回生命周期事件的Subject对象
     */
    @NonNull
    Subject<E> provideLifecycleSubject();
}
