/*
 * Draws three circles in a row, each growing from nothing to full size and shrinking back over
 * 1400 ms. The second and third circles get delays of 160 and 320 ms, so the circles pulse one
 * after another.
 */
package com.pelrirel.trioedu.widget.style;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.pelrirel.trioedu.widget.animation.SpriteAnimatorBuilder;
import com.pelrirel.trioedu.widget.sprite.CircleSprite;
import com.pelrirel.trioedu.widget.sprite.Sprite;
import com.pelrirel.trioedu.widget.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{new Bounce(), new Bounce(), new Bounce(),};
    }

    @Override
    public void onChildCreated(Sprite... sprites) {
        super.onChildCreated(sprites);
        // Only indexes 1 and 2 get a delay, which relies on onCreateChild returning exactly three
        // sprites.
        sprites[1].setAnimationDelay(160);
        sprites[2].setAnimationDelay(320);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Layout works on a square clipped from the bounds, so circles stay round when the view is
        // not square.
        Rect rect = clipSquare(bounds);
        // A 96 px square gives radius 12, so each circle is 24 px across.
        final int radius = rect.width() / 8;
        final int top = rect.centerY() - radius;
        final int bottom = rect.centerY() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            // Slots start at 0, 1/3 and 2/3 of the width, for example 0, 32 and 64 px on a 96 px
            // square; multiplying before the integer division keeps the offsets exact.
            int left = rect.left + rect.width() * i / 3;
            getChildAt(i).setDrawBounds(left, top, left + radius * 2, bottom);
        }
    }

    private class Bounce extends CircleSprite {
        Bounce() {
            // Starts at scale 0 so a circle stays invisible until its animation runs.
            setScale(0f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Keyframe fractions pair with the scales 0, 1, 0, 0: full size at 40% of the cycle,
            // gone again by 80%, then hidden for the rest.
            float[] scaleFloats = new float[]{0f, 0.4f, 0.8f, 1f};
            return new SpriteAnimatorBuilder(this).scale(scaleFloats, 0f, 1f, 0f, 0f).duration(1400).easeInOut
                    (scaleFloats).build();
        }
    }

}
