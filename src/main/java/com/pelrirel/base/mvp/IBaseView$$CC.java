/*
 * Static forms of IBaseView's default methods: the loading hooks do nothing, and launchActivity
 * passes the intent to Preconditions.checkNotNull and then starts it through ArchitectUtils.
 */
package com.pelrirel.base.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;

/**
 * IBaseView默认方法的静态实现
 */
public abstract class IBaseView$$CC {
    public static void showLoading(IBaseView view) {
    }

    public static void hideLoading(IBaseView view) {
    }

    public static void launchActivity(@NonNull IBaseView view, Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
