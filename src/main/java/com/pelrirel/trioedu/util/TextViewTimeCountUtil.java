package com.pelrirel.trioedu.util;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

/**
 * CountDownTimer that forwards each tick and the final completion to a listener. A null listener
 * is allowed: the timer still runs, but nobody is told.
 */
public class TextViewTimeCountUtil extends CountDownTimer {
    private OnRemindTimeEndListener mOnRemindTimeEndListener;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TextViewTimeCountUtil(long millisInFuture, long countDownInterval, OnRemindTimeEndListener mTimeEndListener) {
        super(millisInFuture, countDownInterval);
        mOnRemindTimeEndListener = mTimeEndListener;
    }

    @Override
    @SuppressLint("NewApi")
    public void onTick(long millisUntilFinished) {
        if (mOnRemindTimeEndListener != null) {
            mOnRemindTimeEndListener.onTick(millisUntilFinished);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onFinish() {
        if (mOnRemindTimeEndListener != null) {
            // Completion always reports code 1. This class passes no other value.
            mOnRemindTimeEndListener.remindTimeEnd(1);
        }
    }

    public interface OnRemindTimeEndListener {
        /**
         * Receives the remaining milliseconds exactly as CountDownTimer supplies them.
         */
        void onTick(long millisUntilFinished);
        void remindTimeEnd(int code);
    }
}
