/*
 * Keeps a process-wide record of live activities, fed by the lifecycle callbacks that init
 * registers on the Application. Each created activity is appended once and each destroyed one is
 * removed. The last resumed activity is held as current until it stops or is destroyed. Callers
 * read the current or top activity, test whether a class is live, finish activities by class or
 * all at once, and start new ones from the best context available. Nothing is recorded until init
 * has run. The list is guarded by locking on itself, and the finishing methods loop over a copy so
 * removals made by the callbacks cannot disturb the loop.
 */
package com.pelrirel.base.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 管理所有 Activity 的栈（通过 {@link Application.ActivityLifecycleCallbacks} 记录），
 * 提供当前前台 Activity、栈顶 Activity 和退出整个应用的能力
 */
public final class AppManager {
    /**
     * Volatile so that the double-checked locking in getAppManager never hands another thread a
     * half-built instance.
     */
    private static volatile AppManager sAppManager;

    private Application mApplication;
    /**
     * 按创建顺序保存未销毁的 Activity，最后一个为栈顶
     */
    private final List<Activity> mActivityList = new LinkedList<>();
    /**
     * 当前在前台（最近一次 onResume）的 Activity
     */
    private Activity mCurrentActivity;

    /**
     * Kept in one final field so that init can unregister the same object it registered earlier.
     */
    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Recording starts at creation, so the list is in creation order and its last entry is
            // the top.
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clears the field only when the stopped activity is still current. In a switch from A
            // to B, B resumes before A stops, so B stays current.
            if (mCurrentActivity == activity) {
                mCurrentActivity = null;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    /**
     * Private, so the one instance comes from getAppManager.
     */
    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * 绑定 Application 并开始记录 Activity 栈；同一个 Application 只注册一次
     */
    public AppManager init(@NonNull Application application) {
        // Compared by reference. Calling init again with the same Application returns at once, so
        // the callbacks are never registered twice for it.
        if (mApplication != application) {
            if (mApplication != null) {
                // Another Application in this process: the old one's pages and subscribers go.
                mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
                EventBusManager.getInstance().reset();
            }
            // Cleared under the same list lock that every reader and writer uses, so no activity
            // of the previous Application remains.
            synchronized (mActivityList) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
            mApplication = application;
            application.registerActivityLifecycleCallbacks(mCallbacks);
        }
        return this;
    }

    @Nullable
    public Application getApplication() {
        return mApplication;
    }

    /**
     * 当前在前台的 Activity；没有时返回栈顶的 Activity，都没有时返回 null
     */
    @Nullable
    public Activity getCurrentActivity() {
        // Between a stop and the next resume, for example while the app is in the background, the
        // top of the stack is returned instead, which may be a stopped activity.
        return mCurrentActivity != null ? mCurrentActivity : getTopActivity();
    }

    /**
     * 最后创建且未销毁的 Activity
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            // Activity does not override equals, so this is an identity check. Each instance is
            // kept once even if it is added by hand as well as by the callback.
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        // The current activity is dropped too, so getCurrentActivity falls back to the top of the
        // stack rather than returning a destroyed page.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * 未销毁的 Activity 的副本，按创建顺序
     */
    public List<Activity> getActivityList() {
        synchronized (mActivityList) {
            // A snapshot: callers iterate without holding the lock, and changing the returned list
            // leaves the record unchanged.
            return new ArrayList<>(mActivityList);
        }
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                // Exact class match. If FooActivity extends BarActivity, a live FooActivity makes
                // this true for FooActivity.class but not for BarActivity.class.
                if (activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭指定类的所有 Activity
     */
    public void killActivity(Class<?> activityClass) {
        // finish only asks the activity to close; it leaves the record later, in
        // onActivityDestroyed.
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity
     */
    public void killAll() {
        List<Activity> list = getActivityList();
        for (Iterator<Activity> it = list.iterator(); it.hasNext(); ) {
            it.next().finish();
        }
    }

    /**
     * 从当前 Activity 启动；没有 Activity 时从 Application 以新任务启动
     */
    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        // A finishing activity is not used as the launcher. Starting from the Application needs
        // FLAG_ACTIVITY_NEW_TASK because it is not an Activity context.
        if (current == null || current.isFinishing()) {
            if (mApplication == null) {
                throw new IllegalStateException("AppManager has no Application, call init first");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        current.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        Activity current = getCurrentActivity();
        // The context only resolves the target component; the current activity is preferred, with
        // the Application as the fallback.
        startActivity(new Intent(current != null ? current : mApplication, activityClass));
    }

    /**
     * 退出应用：关闭所有 Activity 并结束进程
     */
    public void appExit() {
        killAll();
        // The process ends right after the finish requests are made, without waiting for the
        // activities to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
