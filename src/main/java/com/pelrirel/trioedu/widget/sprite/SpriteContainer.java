/*
 * Groups child sprites into one drawable. The constructor builds them with onCreateChild, makes
 * itself their callback so that their invalidations reach it, and hands them to onChildCreated.
 * Colour, bounds, start and stop go to every child after the container's own handling. Drawing
 * runs the container's scaled draw first and then each child in array order, later children
 * painting over earlier ones.
 */
package com.pelrirel.trioedu.widget.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A sprite made of child sprites, created by {@link #onCreateChild()}; it draws and starts them
 * all and passes its colour on. Subclasses place the children in onBoundsChange.
 */
public abstract class SpriteContainer extends Sprite {

    private final Sprite[] sprites;

    public SpriteContainer() {
        // These calls run inside the superclass constructor, before a subclass's field
        // initialisers and constructor body. onCreateChild and onChildCreated therefore must not
        // rely on subclass fields set there.
        sprites = onCreateChild();
        initCallBack();
        onChildCreated(sprites);
    }

    private void initCallBack() {
        if (sprites != null) {
            for (Sprite sprite : sprites) {
                sprite.setCallback(this);
            }
        }
    }

    public abstract Sprite[] onCreateChild();

    /**
     * Called once the children exist, for per-child setup such as animation delays.
     */
    public void onChildCreated(Sprite... sprites) {
    }

    public int getChildCount() {
        return sprites == null ? 0 : sprites.length;
    }

    public Sprite getChildAt(int index) {
        // A null array makes the count 0, so the loops never call this with null. An index past
        // the end throws.
        return sprites == null ? null : sprites[index];
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setColor(color);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChild(canvas);
    }

    public void drawChild(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            Sprite sprite = getChildAt(i);
            // Each child is drawn inside its own save and restore, so a transform left by one
            // child cannot affect the next.
            int count = canvas.save();
            sprite.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child receives the full container bounds, and with them the same draw bounds.
            // A subclass narrows them after this call.
            getChildAt(i).setBounds(bounds);
        }
    }

    @Override
    public void start() {
        super.start();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).stop();
        }
    }

    @Override
    public boolean isRunning() {
        // Reports running if any child runs. The container's own animator is absent while
        // onCreateAnimation returns null.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }

    /**
     * The container itself does not animate; only its children do.
     */
    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }
}
