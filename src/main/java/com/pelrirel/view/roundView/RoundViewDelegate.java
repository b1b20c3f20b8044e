/*
 * Builds a StateListDrawable from two reused GradientDrawables: a normal one and, when a press
 * colour is set, a pressed one. It installs this as the view's background and, for TextViews, also
 * sets a pressed text colour. Values come from optional rv_ attributes in the constructor or from
 * setters. Each setter stores its value and calls changed(), which marks the delegate active and
 * rebuilds at once. setBgSelector is the one place that touches the view, and it returns early
 * while inactive. Integer.MAX_VALUE marks a press colour as not set.
 */
package com.pelrirel.view.roundView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelrirel.view.utils.DensityUtils;
import com.pelrirel.view.utils.OptionalAttrs;

/**
 * Draws a rounded, optionally stroked background for its view (and a pressed variant). The view's
 * own XML background is kept until a setter here is called or rv_* attributes are given. Sizes
 * passed to setters are in dp.
 */
public class RoundViewDelegate {
    private final View view;
    private final Context context;
    private final GradientDrawable gdBackground = new GradientDrawable();
    private final GradientDrawable gdBackgroundPress = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * Sentinel meaning no pressed background colour. When only the stroke press colour is set, the
     * pressed drawable reuses backgroundColor.
     */
    private int backgroundPressColor = Integer.MAX_VALUE;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private int strokePressColor = Integer.MAX_VALUE;
    private int textPressColor = Integer.MAX_VALUE;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;
    /**
     * Whether this delegate owns the background (set once any background setting is made).
     */
    private boolean active;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        OptionalAttrs a = new OptionalAttrs(context, attrs);
        // Any one of these attributes being present makes the delegate active from construction.
        // rv_isWidthHeightEqual is not in the list, so on its own it leaves the XML background in
        // place.
        active = a.has("rv_backgroundColor") || a.has("rv_cornerRadius") || a.has("rv_strokeWidth")
                || a.has("rv_isRadiusHalfHeight") || a.has("rv_textPressColor") || a.has("rv_strokeColor")
                || a.has("rv_backgroundPressColor") || a.has("rv_strokePressColor");
        backgroundColor = a.getColor("rv_backgroundColor", Color.TRANSPARENT);
        backgroundPressColor = a.getColor("rv_backgroundPressColor", Integer.MAX_VALUE);
        // Values read from XML are already in pixels; only the setters below take dp and convert
        // it.
        cornerRadius = a.getDimensionPixelSize("rv_cornerRadius", 0);
        strokeWidth = a.getDimensionPixelSize("rv_strokeWidth", 0);
        strokeColor = a.getColor("rv_strokeColor", Color.TRANSPARENT);
        strokePressColor = a.getColor("rv_strokePressColor", Integer.MAX_VALUE);
        textPressColor = a.getColor("rv_textPressColor", Integer.MAX_VALUE);
        isRadiusHalfHeight = a.getBoolean("rv_isRadiusHalfHeight", false);
        isWidthHeightEqual = a.getBoolean("rv_isWidthHeightEqual", false);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        changed();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        changed();
    }

    public void setCornerRadius(int cornerRadius) {
        // For example, 8 dp at density 3 gives 24 px via DensityUtils.dp2px.
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadius);
        changed();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = DensityUtils.dp2px(context, strokeWidth);
        changed();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        changed();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        changed();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        changed();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        changed();
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        this.isWidthHeightEqual = isWidthHeightEqual;
        changed();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    private void changed() {
        active = true;
        setBgSelector();
    }

    /**
     * Applies the background; a no-op while the view keeps its own XML background.
     */
    public void setBgSelector() {
        if (!active) {
            return;
        }
        // A new StateListDrawable is built on each call, while the two GradientDrawables are
        // reconfigured and reused.
        StateListDrawable bg = new StateListDrawable();
        setDrawable(gdBackground, backgroundColor, strokeColor);
        // The pressed entry must be added before the empty state set, because StateListDrawable
        // picks the first match and an empty set matches every state.
        if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
            setDrawable(gdBackgroundPress,
                    backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
            bg.addState(new int[]{android.R.attr.state_pressed}, gdBackgroundPress);
        }
        bg.addState(new int[]{}, gdBackground);
        view.setBackground(bg);
        // The normal text colour is the default colour of the current list. When this runs again,
        // that default is still the normal colour from the list built last time, not the press
        // colour.
        if (textPressColor != Integer.MAX_VALUE && view instanceof TextView) {
            ColorStateList textColors = ((TextView) view).getTextColors();
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{textPressColor, textColors.getDefaultColor()});
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    private void setDrawable(GradientDrawable gd, int color, int strokeColor) {
        gd.setColor(color);
        // A half-height radius uses the current height, so it is 0 before layout; a view 48 px
        // tall gets a 24 px radius.
        int radius = isRadiusHalfHeight ? view.getHeight() / 2 : cornerRadius;
        gd.setCornerRadius(radius);
        gd.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Package-private access to the normal-state drawable, as configured by the last
     * setBgSelector.
     */
    Drawable getBackground() {
        return gdBackground;
    }
}
