/*
 * Base RxJava Observer whose errors go to a shared handler that tells the user, falling back to a
 * log line when no handler was given.
 */
package com.pelrirel.base.http.errorhandler.handler;

import android.support.annotation.NonNull;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.telrero.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只需实现 onNext 的 Observer；错误交给 {@link RxErrorHandler}，由它提示用户
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own stream; cancellation
     * comes from upstream, such as a lifecycle binding.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // The stack trace is printed in every case, before the handler or the fallback log.
        t.printStackTrace();
        if (mHandler != null) {
            mHandler.handleError(t);
        } else {
            LogUtils.e("ErrorHandleSubscriber", t.toString());
        }
    }
}
