package com.pelrirel.base.mvp;

/**
 * 数据模型层，对应Android MVP三层结构里的数据模型层
 */
public interface IModel {
    /**
     * 销毁资源
     */
    void onDestroy();
}
