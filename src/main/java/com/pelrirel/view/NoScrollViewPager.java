/*
 * ViewPager whose swipe paging can be switched off. With the flag false it neither intercepts nor
 * handles touches, so its children still get them, and pages change only from code such as
 * setCurrentItem.
 */
package com.pelrirel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager：{@link #setScrollEnable(boolean)} 为 false 时只能用 setCurrentItem 切换页面
 */
public class NoScrollViewPager extends ViewPager {
    private boolean isScrollEnable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.isScrollEnable = scrollEnable;
    }

    public boolean isScrollEnable() {
        return isScrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while disabled the superclass never sees the event and no drag
        // starts.
        return isScrollEnable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollEnable && super.onInterceptTouchEvent(ev);
    }
}
