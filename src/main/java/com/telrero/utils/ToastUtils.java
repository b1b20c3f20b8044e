/*
 * Shows one toast at a time from any thread. show drops empty text, then runs showNow at once on
 * the main thread or posts it to the main looper otherwise. showNow cancels the toast held in
 * sToast, then creates and shows the new one on the Application context.
 */
package com.telrero.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具：任意线程调用，在主线程显示；新的提示替换正在显示的提示
 */
public final class ToastUtils {
    private static Toast sToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text, duration));
        }
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showNow(CharSequence text, int duration) {
        // Cancelling first stops a quick run of messages from queuing; each new text replaces the
        // one on screen.
        cancel();
        sToast = Toast.makeText(Utils.getApp(), text, duration);
        sToast.show();
    }
}
