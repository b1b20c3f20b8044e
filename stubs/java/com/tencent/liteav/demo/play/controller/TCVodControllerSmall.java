/*
 * Stand-in for the Tencent SuperPlayer demo module (never published): the player's control bar
 * (back, title and time, play/pause, full screen), built in code. It tells its StatisticListener
 * when playback starts and stops, so watch time can be counted. Own code written from the app's
 * callers.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TCVodControllerSmall extends LinearLayout {

    public interface StatisticListener {
        void onStartStatisticPlayTime();

        void onStopStatisticPlayTime();
    }

    public final TextView mBack;
    public final TextView mTitle;
    public final TextView mPlayPause;
    public final TextView mFullScreen;
    private StatisticListener mStatisticListener;

    public TCVodControllerSmall(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        mBack = newText(context, "返回");
        mTitle = newText(context, "");
        mPlayPause = newText(context, "播放");
        mFullScreen = newText(context, "全屏");
        addView(mBack, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(mPlayPause, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mFullScreen, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setStatisticListener(StatisticListener listener) {
        mStatisticListener = listener;
    }

    /** Called by the player view when playback starts or stops. */
    public void onPlayingChanged(boolean playing) {
        mPlayPause.setText(playing ? "暂停" : "播放");
        if (mStatisticListener != null) {
            if (playing) {
                mStatisticListener.onStartStatisticPlayTime();
            } else {
                mStatisticListener.onStopStatisticPlayTime();
            }
        }
    }
}
