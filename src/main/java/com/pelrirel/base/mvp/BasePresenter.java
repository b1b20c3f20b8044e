package com.pelrirel.base.mvp;

import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.Preconditions;

/**
 * Presenter 基类：持有 Model（{@link #mModel}）与 View（{@link #mRootView}）。
 * 子类声明了 @Subscribe 方法时在构造时注册 EventBus；{@link #onDestroy()} 注销并释放 Model 与 View。
 */
public class BasePresenter<M extends IModel, V extends IBaseView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    /**
     * 有 Model 与 View 的 Presenter
     */
    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IBaseView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    /**
     * 只有 View 的 Presenter
     */
    public BasePresenter(V rootView) {
        Preconditions.checkNotNull(rootView, "%s cannot be null", IBaseView.class.getName());
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    public void onStart() {
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * 是否使用 EventBus；只有声明了 @Subscribe 方法的 Presenter 才会真正注册
     */
    public boolean useEventBus() {
        return true;
    }
}
