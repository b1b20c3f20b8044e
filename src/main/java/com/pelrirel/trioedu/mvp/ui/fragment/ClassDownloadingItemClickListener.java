/*
 * Handles taps on download list rows, passing each tap through a one-second repeat filter before
 * the real handler. onItemClick builds an AspectJ join point from the static part created once in
 * the static block. It passes that join point with the SingleClickAspect instance to
 * aroundItemClick, which reads the last tap time stored as a tag on the tapped View.
 * handleItemClick runs only when more than 1000 ms have passed. It then changes the fragment's
 * package-visible state: outside edit mode it starts or stops the row by its downloadState, and in
 * edit mode it toggles the row's check mark and its place in mWillDeleteTask.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.aspectj.SingleClickAspect;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.service.DownLoadCacheService;
import com.telrero.utils.LogUtils;

import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ClassDownloadingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Describes onItemClick's signature; it is built once per class load, before any instance
     * exists.
     */
    private static JoinPoint.StaticPart onItemClickStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ClassDownloadingFragment.java", ClassDownloadingItemClickListener.class);
        onItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadingItemClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                        "void"), 133);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is boxed so the argument array can hold adapter, view and position in
        // parameter order.
        JoinPoint point = Factory.makeJP(onItemClickStaticPart, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        aroundItemClick(this, adapter, view, position, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // 防止快速重复点击：距上次点击不足1秒时忽略
    private static void aroundItemClick(ClassDownloadingItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        View view1 = null;
        // The last View among the arguments is used, which here is the tapped view parameter.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) view1 = (View) arg;
            LogUtils.e("aroundJoinPoint", arg.getClass());
        }
        if (view1 != null) {
            //判断是否快速点击
            Object tag = view1.getTag(SingleClickAspect.timeTag());
            // An untagged view counts as last tapped at 0, so its first tap always passes.
            long lastClickTime = tag == null ? 0 : (long) tag;
            long currentTime = Calendar.getInstance().getTimeInMillis();

            // Example: a tap handled at 5000 ms stores 5000; a tap at 5800 differs by 800 and is
            // dropped without touching the tag; a tap at 6100 differs by 1100 and is handled.
            if (currentTime - lastClickTime > 1000) {
                view1.setTag(SingleClickAspect.timeTag(), currentTime);
                handleItemClick(listener, adapter, view, position, joinPoint);
            }
        } else {
            // With no View argument, there is nothing to store a time on, so the tap is handled
            // without filtering.
            handleItemClick(listener, adapter, view, position, joinPoint);
        }
    }


    private final ClassDownloadingFragment fragment;

    ClassDownloadingItemClickListener(ClassDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    private static void handleItemClick(ClassDownloadingItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // position is used directly as an index into the adapter's data rows.
        List<VideoInfo> data = adapter.getData();
        if (!data.isEmpty()) {
            VideoInfo videoInfo = data.get(position);
            if (!listener.fragment.mIsEditable) {
                // A state 3 row is moved to 4 and queued; a state 4 row is moved back to 3 and
                // stopped; rows in any other state ignore the tap.
                if (videoInfo.getDownloadState() == 3) {
                    videoInfo.setDownloadState(4);
                    videoInfo.save();
                    listener.fragment.startDownloadItem(videoInfo);
                } else if (videoInfo.getDownloadState() == 4) {
                    // The stored copy gets the new state, while the stop request uses the adapter
                    // row's taskId; nothing happens if no stored copy is found.
                    VideoInfo video = listener.fragment.getVideoInfoFromFiledId(videoInfo.getVideoFileId());
                    if (video != null) {
                        video.setDownloadState(3);
                        video.save();
                        DownLoadCacheService.txStopDownloadVideo(videoInfo.getTaskId());
                    }
                }
            } else {
                // The check flag goes on both the adapter object, for redrawing, and the stored
                // copy, which is the one saved.
                VideoInfo video = listener.fragment.getVideoInfoFromFiledId(videoInfo.getVideoFileId());
                if (video != null) {
                    if (videoInfo.isEditChecked()) {
                        videoInfo.setEditChecked(false);
                        video.setEditChecked(false);
                        listener.fragment.mWillDeleteTask.remove(videoInfo);
                    } else {
                        videoInfo.setEditChecked(true);
                        video.setEditChecked(true);
                        listener.fragment.mWillDeleteTask.add(videoInfo);
                    }
                    video.save();
                    adapter.notifyItemChanged(position + 1);//list条目前面有个Header，因此定位listView的item需要在原来得基础上+1
                    // The delete button is selected while any item is marked for deletion.
                    listener.fragment.mTvDownDelete.setSelected(!listener.fragment.mWillDeleteTask.isEmpty());
                }
            }
        }
    }


}
