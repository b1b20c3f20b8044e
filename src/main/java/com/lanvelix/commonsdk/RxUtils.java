/*
 * Builds reusable RxJava transformers that run a request off the main thread, deliver results on
 * it and tie the stream to an IBaseView's lifecycle, with an option to show and hide the view's
 * loading indicator.
 */
package com.lanvelix.commonsdk;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求的线程切换：在 io 线程请求、主线程回调，并绑定到 View 的生命周期（页面销毁时结束）
 */
public final class RxUtils {

    /**
     * Only static factories are offered; a reflective call to this constructor gets an exception.
     */
    private RxUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * io 线程请求、主线程回调，绑定 View 的生命周期
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IBaseView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * 同 {@link #applySchedulers}，请求开始时调 View 的 showLoading，结束（成功、失败或页面销毁）时调 hideLoading
     */
    public static <T> ObservableTransformer<T, T> applySchedulersWithLoading(final IBaseView view) {
        // Subscription travels upstream. The later subscribeOn(mainThread) makes doOnSubscribe
        // call showLoading on the main thread, then the earlier subscribeOn(io) moves the source
        // to io. doFinally also runs when the lifecycle binding disposes the stream.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
