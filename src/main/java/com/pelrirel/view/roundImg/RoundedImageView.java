/*
 * Clips the image to an oval or a rounded rectangle the size of the view, and strokes a border
 * along the same outline. When neither oval nor a positive radius is set, onDraw takes the plain
 * path. Otherwise it rebuilds clipPath from the current width and height, clips, lets
 * AppCompatImageView draw, restores, and then draws the border on top, so the clip never cuts it.
 * Setters only store the value and invalidate, so a change shows on the next draw.
 */
package com.pelrirel.view.roundImg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.pelrirel.view.utils.OptionalAttrs;

/**
 * ImageView drawn with rounded corners, or as an oval, with an optional border. Radius and oval
 * come from the riv_corner_radius / riv_oval attributes when the app declares them, or from the
 * setters.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused on every draw; rect holds the clip bounds first, then the inset bounds of the border.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private boolean isOval;
    private float borderWidth;
    private int borderColor;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OptionalAttrs a = new OptionalAttrs(context, attrs);
        cornerRadius = a.getDimensionPixelSize("riv_corner_radius", 0);
        isOval = a.getBoolean("riv_oval", false);
        borderWidth = a.getDimensionPixelSize("riv_border_width", 0);
        // The border colour defaults to opaque black.
        borderColor = a.getColor("riv_border_color", 0xFF000000);
        // Colour and width are applied in drawBorder on each draw, so setters never have to touch
        // the paint.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setOval(boolean oval) {
        this.isOval = oval;
        invalidate();
    }

    public boolean isOval() {
        return isOval;
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no oval and a radius of zero or below, nothing is clipped, and any border is drawn
        // with square corners.
        if (!isOval && cornerRadius <= 0) {
            super.onDraw(canvas);
            drawBorder(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (isOval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // save and restoreToCount keep the clip off the border and off anything drawn later on
        // this canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas);
    }

    private void drawBorder(Canvas canvas) {
        if (borderWidth <= 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // The rect is inset by half the stroke because a stroke is centred on its path. For
        // example, width 4 on a 100x100 view gives a rect from 2 to 98, so the stroke covers
        // exactly 0 to 100.
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (isOval) {
            canvas.drawOval(rect, borderPaint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
