/*
 * Scales, shifts and fades each guide page from its position, where 0 is the centred page and -1
 * or 1 a neighbour fully beside it; the view pager calls transformPage for every attached page on
 * each scroll step.
 */
package com.pelrirel.trioedu.util;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer for the guide: the page leaving shrinks and fades while the next one grows in.
 */
public class VPTransformer1 implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Alpha is set again on every call, so a hidden page shows again once it is back in range.
        if (position < -1 || position > 1) {
            // Off screen.
            page.setAlpha(0f);
            return;
        }
        // Scale reaches its 0.85 floor at a quarter of the way out, so most of the swipe runs at
        // the floor.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float verticalMargin = page.getHeight() * (1 - scale) / 2;
        float horizontalMargin = page.getWidth() * (1 - scale) / 2;
        // Pulls each side page toward the centre.
        if (position < 0) {
            page.setTranslationX(horizontalMargin - verticalMargin / 2);
        } else {
            page.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale 0.85..1 to alpha 0.5..1; position 0.1 gives scale 0.9 and alpha 0.5 + 0.05 /
        // 0.15 * 0.5 = 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
