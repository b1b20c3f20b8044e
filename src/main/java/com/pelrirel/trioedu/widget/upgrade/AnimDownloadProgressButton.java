/*
 * Custom view drawing a pill-shaped button whose look depends on an int state. In DOWNLOADING a
 * light track spans the full width, and the fill colour is clipped to the share progress / max of
 * it. In every other state the whole pill is filled. The centred text is whatever setCurrentText
 * or setProgressText last stored. State and progress are set separately: setState changes neither
 * text nor progress. A ButtonController, when set, can supply a pressed colour.
 */
package com.pelrirel.trioedu.widget.upgrade;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded button that doubles as a download progress bar. In the NORMAL and INSTALLING states
 * it is filled and shows its current text; while DOWNLOADING the fill grows with the progress and
 * the text reads "text progress%".
 */
public class AnimDownloadProgressButton extends View {

    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;
    public static final int INSTALLING = 2;

    private static final int FILL_COLOR = Color.parseColor("#2772FF");
    private static final int TRACK_COLOR = Color.parseColor("#D7E4FF");

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mState = NORMAL;
    private float mProgress;
    private float mMaxProgress = 100;
    private CharSequence mCurrentText = "";
    private ButtonController mButtonController;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        // Sixteen scaled pixels. scaledDensity includes the user's font-size setting, so at 3.0
        // the text is 48 px.
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // Setting the current state again skips the redraw.
        if (mState != state) {
            mState = state;
            invalidate();
        }
    }

    public CharSequence getCurrentText() {
        return mCurrentText;
    }

    public void setCurrentText(CharSequence text) {
        mCurrentText = text == null ? "" : text;
        invalidate();
    }

    /**
     * Sets the progress (0..max) and the text shown before it; the text then reads
     * "text progress%". Only shown in the DOWNLOADING state.
     */
    public void setProgressText(String text, float progress) {
        // Progress is clamped to 0..max, so the fill never extends past the view's width.
        if (progress < 0) {
            progress = 0;
        }
        mProgress = Math.min(progress, mMaxProgress);
        // The percentage is truncated. Progress 33.7 of 100 shows "text 33%", and 45 of max 200
        // shows "text 22%".
        mCurrentText = (text == null ? "" : text) + " " + (int) (mProgress * 100 / mMaxProgress) + "%";
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setMaxProgress(float maxProgress) {
        // A zero or negative max is ignored, keeping the divisions in setProgressText and onDraw
        // away from zero. A new max does not rescale the stored progress or text until the next
        // setProgressText.
        if (maxProgress > 0) {
            mMaxProgress = maxProgress;
        }
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public void setButtonController(ButtonController buttonController) {
        mButtonController = buttonController;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mRect.set(0, 0, getWidth(), getHeight());
        // A radius of half the height makes both ends full semicircles when the view is wider than
        // tall.
        float radius = getHeight() / 2f;
        int fill = FILL_COLOR;
        // The controller is consulted only while the view is pressed and the controller allows it.
        // It receives the normal fill colour to derive the pressed one from.
        if (mButtonController != null && isPressed() && mButtonController.enablePress()) {
            fill = mButtonController.getPressedColor(fill);
        }
        if (mState == DOWNLOADING) {
            mBackgroundPaint.setColor(TRACK_COLOR);
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
            float right = getWidth() * (mProgress / mMaxProgress);
            if (right > 0) {
                canvas.save();
                // The full rounded rect is clipped rather than a narrower one drawn, which keeps
                // the left end round and gives a straight leading edge. At 40% on a 200 px button
                // the fill covers 0..80.
                canvas.clipRect(0, 0, right, getHeight());
                mBackgroundPaint.setColor(fill);
                canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
                canvas.restore();
            }
        } else {
            mBackgroundPaint.setColor(fill);
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative and descent positive. Subtracting their mean from the middle moves
        // the baseline down so the glyph box is centred vertically.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mCurrentText.toString(), getWidth() / 2f, baseline, mTextPaint);
    }
}
