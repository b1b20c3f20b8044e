/*
 * Declares the app-wide objects the framework hands out, from the Application to networking, error
 * handling, image loading and JSON, and a Builder that takes the Application before build.
 */
package com.pelrirel.base.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.integration.IRepositoryManager;

import okhttp3.OkHttpClient;

/**
 * 全局单例的组件，各页面组件通过 dependencies 从这里取得框架对象
 */
public interface AppComponent {

    Application application();

    /**
     * 管理所有 Activity
     */
    AppManager appManager();

    /**
     * 网络请求管理（Retrofit service）
     */
    IRepositoryManager repositoryManager();

    /**
     * Rx 请求错误处理
     */
    RxErrorHandler rxErrorHandler();

    /**
     * 图片加载
     */
    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /**
     * The Application is the only input, and it must be supplied before build.
     */
    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
