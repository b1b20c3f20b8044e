package com.pelrirel.base.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pelrirel.base.mvp.IPresenter;

/**
 * 懒加载 Fragment：View 与数据初始化完成、且第一次对用户可见（ViewPager 的 setUserVisibleHint，
 * 或 show/hide 的 onHiddenChanged）时调用一次 {@link #lazyLoadData()}
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * initData 已执行、View 可用
     */
    private boolean isViewPrepared;
    /**
     * lazyLoadData 已执行
     */
    private boolean isDataLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewPrepared = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        // A new view gets its data loaded again when it is next visible.
        isViewPrepared = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    private void tryLoadData() {
        if (isViewPrepared && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    /**
     * 第一次对用户可见时加载数据
     */
    public abstract void lazyLoadData();
}
