/*
 * Opens the chapter exercise screen for a tapped mock-exam item. onItemClick packs its arguments
 * into an AspectJ join point and hands them to onItemClickAdvice. That method drops a tap on a
 * view clicked within the last second, using a timestamp stored as a tag on the view.
 * onItemClickBody then applies a second fast-click check from NoFastClickUtils and builds a Bundle
 * from the item and from the owning activity's categoryId and type. It starts
 * ChapterExercisesActivity unless the item's status is 2.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.aspectj.SingleClickAspect;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.util.NoFastClickUtils;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.LogUtils;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MockExamItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static descriptor of the onItemClick execution, built once in the static block and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart onItemClickStaticPart;
    /**
     * Source of categoryId and type for the outgoing bundle; the listener keeps this reference for
     * as long as the adapter holds the listener.
     */
    final MockExamActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
        MockExamItemClickListener.onItemClickAdvice(this, baseQuickAdapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onItemClickAdvice(MockExamItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        // Defaults to 0, so a view with no tag yet always passes the time check.
        Long lastClickTime = 0L;
        View clickedView = null;
        // The last View among the arguments wins; here the only View argument is the tapped item
        // view.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
            LogUtils.e("aroundJoinPoint", arg.getClass());
        }
        // 防止重复点击：距上次点击超过1秒才执行
        if (clickedView != null) {
            Object tag = clickedView.getTag(SingleClickAspect.timeTag());
            if (tag != null) {
                lastClickTime = (Long) tag;
            }
            // Example: a tap tagged at 10000 and a new tap at 10800 give a gap of 800, which is
            // not above 1000, so the tap is dropped and the tag is left alone; a tap at 11200
            // gives 1200 and runs.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (timeInMillis - lastClickTime.longValue() > 1000) {
                // The timestamp is stored before the body runs, so it records accepted taps only.
                clickedView.setTag(SingleClickAspect.timeTag(), Long.valueOf(timeInMillis));
                onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
            }
        } else {
            // With no View argument there is nothing to tag, so the body runs with no time check.
            onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    private static final void onItemClickBody(MockExamItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        if (!NoFastClickUtils.isFastClick()) {
            // position indexes the adapter's current data, and each element is cast to
            // ChapterBean.
            ChapterBean chapterBean = (ChapterBean) baseQuickAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("categoryId", listener.activity.categoryId);
            bundle.putString("itemSecondCode", chapterBean.getItemSecondCode());
            bundle.putInt("categorytype", listener.activity.type);
            bundle.putInt("exerciseId", chapterBean.getExerciseId());
            // finishStatus carries the same status value that decides the launch below.
            bundle.putInt("finishStatus", chapterBean.getStatus());
            // An item with status 2 opens nothing; any other status starts
            // ChapterExercisesActivity with this bundle.
            if (2 != chapterBean.getStatus()) {
                IntentUtils.goNextActivity(listener.activity, ChapterExercisesActivity.class, bundle, false);
            }
        }
    }

    static {
        Factory factory = new Factory("MockExamActivity.java", MockExamItemClickListener.class);
        onItemClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.pelrirel.trioedu.mvp.ui.activity.MockExamItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 109);
    }

    MockExamItemClickListener(MockExamActivity mockExamActivity) {
        this.activity = mockExamActivity;
    }
}
