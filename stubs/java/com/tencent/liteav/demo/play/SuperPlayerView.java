/*
 * Stand-in for the Tencent SuperPlayer demo module (never published): a black player area with a
 * control bar, showing the title and "position / duration" of what it plays. Playback is the
 * TXVodPlayer stand-in's clock; getVodPlayer() reports position and duration. Full screen, back
 * and play/pause go through the OnSuperPlayerViewCallback and the controller. Own code written
 * from the app's callers.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.controller.TCVodControllerSmall;
import com.tencent.rtmp.TXVodPlayer;

import java.util.Locale;

/**
 * Each playWithModel reuses one TXVodPlayer and stops what it played before, plays the URL or else
 * a "fileId:" source built from the video id, and applies the start time from
 * setStartTimeWhenStart only once before resetting it to zero. refresh() is the one place that
 * redraws the title line and notices a change between playing and not playing; on a change it
 * tells the controller and starts or stops a one-second tick that calls refresh again while
 * playback lasts. getPlayState reports end when nothing is loaded or the position has reached the
 * duration, otherwise playing or pause, and onResume resumes only from pause.
 */
public class SuperPlayerView extends FrameLayout {

    /** getPlayState values. */
    public static final int PLAYSTATE_END = 0;
    public static final int PLAYSTATE_PAUSE = 1;
    public static final int PLAYSTATE_PLAYING = 2;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public TCVodControllerSmall mVodControllerSmall;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXVodPlayer mVodPlayer;
    private OnSuperPlayerViewCallback mCallback;
    private int mStartTime;
    private String mTitle = "";
    private boolean mFullScreen;
    private boolean mWasPlaying;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (mWasPlaying) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mVodControllerSmall = new TCVodControllerSmall(context);
        addView(mVodControllerSmall, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mVodControllerSmall.mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullScreen) {
                    exitFullScreen();
                } else if (mCallback != null) {
                    mCallback.onClickSmallReturnBtn();
                }
            }
        });
        mVodControllerSmall.mPlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVodPlayer == null) {
                    return;
                }
                if (mVodPlayer.isPlaying()) {
                    onPause();
                } else {
                    onResume();
                }
            }
        });
        mVodControllerSmall.mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullScreen) {
                    exitFullScreen();
                } else {
                    fullScreen();
                }
            }
        });
        refresh();
    }

    /** Seconds from which the next playWithModel starts. */
    public void setStartTimeWhenStart(int seconds) {
        mStartTime = seconds;
    }

    public void playWithModel(SuperPlayerModel model) {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getContext());
        } else {
            mVodPlayer.stopPlay(true);
        }
        String source = model.url;
        if (TextUtils.isEmpty(source) && model.videoId != null && !TextUtils.isEmpty(model.videoId.fileId)) {
            source = "fileId:" + model.videoId.fileId;
        }
        mTitle = !TextUtils.isEmpty(model.title) ? model.title
                : model.videoId != null && model.videoId.fileId != null ? model.videoId.fileId : "";
        mVodPlayer.setStartTime(mStartTime);
        mStartTime = 0;
        mVodPlayer.startPlay(source);
        refresh();
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public int getPlayState() {
        if (mVodPlayer == null || mVodPlayer.getSource() == null) {
            return PLAYSTATE_END;
        }
        if (mVodPlayer.isPlaying()) {
            return PLAYSTATE_PLAYING;
        }
        return mVodPlayer.getCurrentPlaybackTime() >= mVodPlayer.getDuration() ? PLAYSTATE_END : PLAYSTATE_PAUSE;
    }

    public void onPause() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
        refresh();
    }

    public void onResume() {
        if (mVodPlayer != null && getPlayState() == PLAYSTATE_PAUSE) {
            mVodPlayer.resume();
        }
        refresh();
    }

    public void resetPlayer() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        refresh();
    }

    public void release() {
        resetPlayer();
        mHandler.removeCallbacks(mTick);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    public void hideFullButton() {
        mVodControllerSmall.mFullScreen.setVisibility(GONE);
    }

    public void fullScreen() {
        if (mFullScreen) {
            return;
        }
        mFullScreen = true;
        mVodControllerSmall.mFullScreen.setText("退出全屏");
        if (mCallback != null) {
            mCallback.onStartFullScreenPlay();
        }
    }

    private void exitFullScreen() {
        mFullScreen = false;
        mVodControllerSmall.mFullScreen.setText("全屏");
        if (mCallback != null) {
            mCallback.onStopFullScreenPlay();
        }
    }

    /** Redraws the time and reports start/stop of playback to the controller. */
    private void refresh() {
        boolean playing = mVodPlayer != null && mVodPlayer.isPlaying();
        float position = mVodPlayer == null ? 0 : mVodPlayer.getCurrentPlaybackTime();
        float duration = mVodPlayer == null ? 0 : mVodPlayer.getDuration();
        mVodControllerSmall.mTitle.setText(mTitle + "  " + time(position) + " / " + time(duration));
        if (playing != mWasPlaying) {
            mWasPlaying = playing;
            mVodControllerSmall.onPlayingChanged(playing);
            mHandler.removeCallbacks(mTick);
            if (playing) {
                mHandler.postDelayed(mTick, 1000);
            }
        }
    }

    private static String time(float seconds) {
        int s = Math.round(seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWasPlaying) {
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
