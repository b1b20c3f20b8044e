package com.pelrirel.base.base;

import android.support.annotation.NonNull;

import com.pelrirel.base.di.component.AppComponent;

/**
 * 由 Application 实现，向框架提供全局的 {@link AppComponent}
 * （{@link com.pelrirel.base.utils.ArchitectUtils#obtainAppComponentFromContext} 从这里读取）
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
