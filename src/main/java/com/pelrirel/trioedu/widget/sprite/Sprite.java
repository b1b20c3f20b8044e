/*
 * Base drawable for animated loader shapes. Subclasses supply drawSelf and an animator from
 * onCreateAnimation, and draw applies the current scale about the centre of the draw bounds before
 * calling drawSelf. start creates the animator once, listens to it and starts it after the
 * animation delay. Each tick only invalidates, while the animated property, such as SCALE, changes
 * the field read by the next draw. stop ends and drops the animator and resets the scale, so a
 * later start builds a fresh one.
 */
package com.pelrirel.trioedu.widget.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * One animated shape of a loading indicator. It draws itself inside its draw bounds, scaled
 * about their centre, and runs the animator from {@link #onCreateAnimation()} (after the
 * animation delay) while started.
 */
public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {

    /**
     * The scale as an animatable property, for SpriteAnimatorBuilder.
     */
    public static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScale();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScale(value);
        }
    };

    /**
     * 1 means unscaled; stop puts it back to this.
     */
    private float scale = 1f;
    private int alpha = 255;
    /**
     * Opaque by default. The top byte is the colour's own alpha, which CircleSprite multiplies
     * with the alpha field.
     */
    private int color = 0xFF2772FF;
    private int animationDelay;
    private ValueAnimator animator;
    /**
     * Empty until bounds are set, and draw falls back to getBounds while it is empty.
     */
    protected Rect drawBounds = new Rect();

    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public int getAnimationDelay() {
        return animationDelay;
    }

    public Sprite setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
        return this;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Scaling about the centre keeps the shape in place. A scale of 0.5 on bounds 0..100 draws
        // within 25..75. save and restoreToCount stop the scale from leaking into whatever draws
        // next on the canvas.
        Rect bounds = drawBounds.isEmpty() ? getBounds() : drawBounds;
        int count = canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        drawSelf(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Every bounds change overwrites the draw bounds. A subclass wanting a smaller draw area
        // must set it after this runs.
        setDrawBounds(bounds);
    }

    public void setDrawBounds(Rect drawBounds) {
        setDrawBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // A new Rect is stored, so later edits to the rectangle passed in do not move the sprite.
        this.drawBounds = new Rect(left, top, right, bottom);
        invalidateSelf();
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    /**
     * The largest square centred in the rectangle.
     */
    public Rect clipSquare(Rect rect) {
        // For a 100x60 rect centred at (50, 30), r is 30 and the square spans 20..80 by 0..60.
        // With an odd shorter side, integer halving makes the square one pixel smaller.
        int w = rect.width();
        int h = rect.height();
        int min = Math.min(w, h);
        int cx = rect.centerX();
        int cy = rect.centerY();
        int r = min / 2;
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    public void start() {
        // A subclass may return null to mean no animation; start then does nothing and asks again
        // next time. The update listener is added only here, once per created animator.
        if (animator == null) {
            animator = onCreateAnimation();
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
        }
        // Calling start while the animator is already started, including during its delay, changes
        // nothing and does not restart the delay.
        if (!animator.isStarted()) {
            animator.setStartDelay(animationDelay);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // end jumps to the final keyframe values before the listeners are removed, and the scale
        // is then forced back to 1 for the resting pose.
        if (animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            animator = null;
            scale = 1f;
            invalidateSelf();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only schedules a redraw; the animator has already written the new property values.
        invalidateSelf();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
