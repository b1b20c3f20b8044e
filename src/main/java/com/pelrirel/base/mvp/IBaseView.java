/*
 * Contract a presenter uses to drive an Activity or Fragment view. Only showMessage must be
 * implemented. The loading hooks default to doing nothing, and launchActivity checks the intent
 * and then starts it through ArchitectUtils rather than through the view.
 */
package com.pelrirel.base.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;

/**
 * 通知Activity，Fragment更新视图行为接口
 */
public interface IBaseView {
    /**
     * 显示加载
     */
    default void showLoading() {
    }

    /**
     * 隐藏加载
     */
    default void hideLoading() {
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    void showMessage(@NonNull String message);

    /**
     * 跳转Activity
     *
     * @param intent
     */
    default void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
