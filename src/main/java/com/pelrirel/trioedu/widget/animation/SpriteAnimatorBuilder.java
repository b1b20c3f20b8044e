/*
 * Collects keyframe tracks for a sprite's properties and turns them into one ObjectAnimator on
 * that sprite. Each scale call adds a track whose fractions and values pair up index by index.
 * Duration, repeat count and interpolator default to 2000 ms, endless repetition and linear
 * timing. They apply to all tracks together only when build runs, so the setters may be called in
 * any order before build.
 */
package com.pelrirel.trioedu.widget.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.pelrirel.trioedu.widget.animation.interpolator.Ease;
import com.pelrirel.trioedu.widget.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a repeating keyframe animator for a sprite: each property gets values at fractions of
 * the duration, e.g. {@code scale(new float[]{0f, 0.4f, 0.8f, 1f}, 0f, 1f, 0f, 0f)}.
 */
public class SpriteAnimatorBuilder {

    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    private int repeatCount = ValueAnimator.INFINITE;
    private long duration = 2000;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder scale(float[] fractions, Float... scale) {
        holder(fractions, Sprite.SCALE, scale);
        return this;
    }

    /**
     * Fractions are positions within one cycle, from 0 to 1. For {0, 0.4, 0.8, 1} with 2000 ms,
     * the values are reached at 0, 800, 1600 and 2000 ms. Unequal array lengths are rejected
     * before any keyframe is made, and nothing is added to the holders.
     */
    private void holder(float[] fractions, Property<Sprite, Float> property, Float[] values) {
        if (fractions.length != values.length) {
            throw new IllegalArgumentException("The fractions.length must equal values.length");
        }
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public SpriteAnimatorBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public SpriteAnimatorBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Eases in and out within each span between consecutive fractions, so every keyframe is
     * approached and left smoothly.
     */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        // Copied so that later changes to the caller's array cannot shift the spans.
        final float[] marks = fractions.clone();
        final Interpolator ease = Ease.inOut();
        // Spans are scanned pair by pair and the first matching one wins, so an input on a shared
        // mark uses the earlier span. With marks {0, 0.4, 1}, input 0.2 is local 0.5 in the span
        // 0..0.4 and maps to 0 + ease(0.5) * 0.4. Inputs outside every span, and zero-width spans,
        // pass through unchanged.
        this.interpolator = input -> {
            for (int i = 0; i < marks.length - 1; i++) {
                float start = marks[i];
                float end = marks[i + 1];
                if (input >= start && input <= end && end > start) {
                    float local = (input - start) / (end - start);
                    return start + ease.getInterpolation(local) * (end - start);
                }
            }
            return input;
        };
        return this;
    }

    public ObjectAnimator build() {
        // Each call builds a new animator from the tracks added so far, so building twice yields
        // two independent animators on the same sprite.
        PropertyValuesHolder[] array = holders.toArray(new PropertyValuesHolder[0]);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, array);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
