/*
 * Draws a progress ring whose state is kept in step by its setters. setValue and setMaxValue clamp
 * the value, turn it into a share of the ring, and start an animator that moves mPercent from the
 * share drawn now to that target. onDraw paints from mPercent for the arc and from mValue for the
 * text, so the number jumps at once while the arc catches up. Only one animator runs at a time:
 * each new one, reset and detach cancel the one before.
 */
package com.pelrirel.trioedu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing value out of max value: a grey full circle with a blue arc from the top,
 * clockwise, for the share value / max, and the value in the middle. Values are clamped to
 * [0, max]; a change animates the arc.
 */
public class CircleProgress extends View {

    private static final int BG_COLOR = Color.parseColor("#EAEAEA");
    private static final int ARC_COLOR = Color.parseColor("#2772FF");
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final long ANIM_DURATION = 600;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    /**
     * Values are clamped against this, so it should be set before or together with the value.
     */
    private float mMaxValue = 100f;
    private float mValue;
    /**
     * Share of the ring currently drawn, 0..1; follows mValue / mMaxValue through the animation.
     */
    private float mPercent;
    /**
     * Kept so that a newer change, reset or detach can stop it.
     */
    private ValueAnimator mAnimator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both strokes are 6 dp wide, so the rings line up.
        float density = getResources().getDisplayMetrics().density;
        float stroke = 6 * density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(BG_COLOR);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ARC_COLOR);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font size setting.
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    /**
     * Sets the value that fills the ring. Zero or less draws an empty ring.
     */
    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        // The value is clamped again against the new max: value 80 with max set to 50 becomes 50,
        // a full ring.
        mValue = clamp(mValue);
        startAnimator(percentOf(mValue));
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = clamp(value);
        startAnimator(percentOf(mValue));
    }

    /**
     * Back to an empty ring with value 0, without animation; the max value is kept.
     */
    public void reset() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mValue = 0;
        mPercent = 0;
        invalidate();
    }

    private float clamp(float value) {
        // A max of zero or less forces every value to 0, which also keeps percentOf away from
        // dividing by zero.
        if (value < 0 || mMaxValue <= 0) {
            return 0;
        }
        return Math.min(value, mMaxValue);
    }

    private float percentOf(float value) {
        return mMaxValue <= 0 ? 0 : value / mMaxValue;
    }

    /**
     * The animation starts from the share drawn now, so a change in mid-animation carries on from
     * there; the old one is cancelled first so two listeners don't fight over mPercent.
     */
    private void startAnimator(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mPercent, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mPercent = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size is 100 dp, trimmed by the parent's limits; the smaller side wins so the view
        // is square.
        int defaultSize = (int) (100 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the view.
        float half = mArcPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        if (mPercent > 0) {
            // Angle -90 is twelve o'clock; a share of 0.25 sweeps 90 degrees clockwise.
            canvas.drawArc(mRect, -90, 360 * mPercent, false, mArcPaint);
        }
        // Whole numbers show without decimals, others with one, such as 42.5; String.format uses
        // the default locale's decimal separator.
        String text = mValue == (int) mValue ? String.valueOf((int) mValue) : String.format("%.1f", mValue);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so this puts the middle of the glyphs on the ring's centre.
        float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates and redraws once the view is off screen.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
