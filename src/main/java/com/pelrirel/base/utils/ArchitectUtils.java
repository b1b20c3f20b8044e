/*
 * Static helpers for starting activities and for reaching the app-wide AppComponent through the
 * Application.
 */
package com.pelrirel.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.pelrirel.base.base.App;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;

/**
 * 框架的常用入口：启动 Activity、取得全局 {@link AppComponent}
 */
public final class ArchitectUtils {

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private ArchitectUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 从当前前台 Activity 启动（没有时从 Application 以新任务启动）
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> homeActivityClass) {
        // The application context only resolves the target. The launch itself goes through the
        // given activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity.getApplicationContext(), homeActivityClass));
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * 从 Application（必须实现 {@link App}）取得 AppComponent
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context app = context.getApplicationContext();
        // Fails with IllegalStateException when the Application class does not implement App,
        // before the cast could throw.
        Preconditions.checkState(app instanceof App, "Application does not implements App");
        return ((App) app).getAppComponent();
    }
}
