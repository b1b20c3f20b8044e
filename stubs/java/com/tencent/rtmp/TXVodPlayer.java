/*
 * Stand-in for the Tencent LiteAV player SDK (not served): plays nothing, but keeps a playback
 * clock for the source it was given. The position runs with the system uptime clock while
 * playing, from the start time to a fixed nominal duration (DEFAULT_DURATION seconds), where
 * playback ends. Own code written from the app's callers.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.SystemClock;

public class TXVodPlayer {

    /** The length every source is taken to have, in seconds. */
    public static final float DEFAULT_DURATION = 600f;

    private String mSource;
    private boolean mStarted;
    private boolean mPlaying;
    private float mStartTime;
    private float mBase;
    private long mPlayingSince;

    public TXVodPlayer(Context context) {
    }

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        mStartTime = Math.max(0f, seconds);
    }

    public int startPlay(String source) {
        if (source == null || source.isEmpty()) {
            return -1;
        }
        mSource = source;
        mStarted = true;
        mBase = Math.min(mStartTime, DEFAULT_DURATION);
        mStartTime = 0f;
        mPlaying = mBase < DEFAULT_DURATION;
        mPlayingSince = SystemClock.uptimeMillis();
        return 0;
    }

    public String getSource() {
        return mSource;
    }

    public void pause() {
        if (isPlaying()) {
            mBase = position();
            mPlaying = false;
        }
    }

    public void resume() {
        if (mSource != null && !isPlaying() && mBase < DEFAULT_DURATION) {
            mPlayingSince = SystemClock.uptimeMillis();
            mPlaying = true;
        }
    }

    /** Stops playback; position and duration stay readable. */
    public int stopPlay(boolean clearLastFrame) {
        pause();
        mSource = null;
        return 0;
    }

    public boolean isPlaying() {
        if (mPlaying && position() >= DEFAULT_DURATION) {
            mBase = DEFAULT_DURATION;
            mPlaying = false;
        }
        return mPlaying;
    }

    /** Seconds played from the start of the source. */
    public float getCurrentPlaybackTime() {
        return isPlaying() ? position() : mBase;
    }

    /** Seconds; 0 before any source was started. */
    public float getDuration() {
        return mStarted ? DEFAULT_DURATION : 0f;
    }

    private float position() {
        if (!mPlaying) {
            return mBase;
        }
        float p = mBase + (SystemClock.uptimeMillis() - mPlayingSince) / 1000f;
        return Math.min(p, DEFAULT_DURATION);
    }
}
