package com.pelrirel.base.integration;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 管理网络请求层的接口，向 Model 层提供 Retrofit 服务
 */
public interface IRepositoryManager {

    /**
     * 根据传入的 Class 获取对应的 Retrofit service，同一个 Class 只创建一次
     *
     * @param service Retrofit 接口
     * @param <T>     接口类型
     * @return Retrofit service
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /**
     * 清理已缓存的 service
     */
    void clearAllCache();

    /**
     * 获取 Application 的 Context
     */
    @NonNull
    Context getContext();
}
