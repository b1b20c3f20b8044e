/*
 * Starts an activity by class, optionally carrying a Bundle and closing the calling activity
 * afterwards.
 */
package com.telrero.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public final class IntentUtils {

    private IntentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 打开 cls 页面，bundle 放在 extra "bundle" 下；isFinish 时关闭当前 Activity
     */
    public static void goNextActivity(Context context, Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            // The whole bundle travels as one extra, so the target reads it with
            // getBundleExtra("bundle") rather than as top-level extras.
            intent.putExtra("bundle", bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // finish runs after the start request, and only an Activity is finished; for other
        // contexts isFinish has no effect.
        if (isFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void goNextActivity(Context context, Class<?> cls) {
        goNextActivity(context, cls, null, false);
    }
}
