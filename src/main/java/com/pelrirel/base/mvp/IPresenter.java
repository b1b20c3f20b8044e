package com.pelrirel.base.mvp;

/**
 * 协调模型层与视图层，参与业务逻辑的操作
 */
public interface IPresenter {
    /**
     * 释放资源，退出时调用
     */
    void onDestroy();
}
