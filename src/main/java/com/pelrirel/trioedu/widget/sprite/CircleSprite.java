/*
 * Draws a solid circle centred in the sprite's draw bounds, or in its plain bounds while those are
 * empty. The diameter equals the shorter side.
 */
package com.pelrirel.trioedu.widget.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A filled circle in the sprite's colour, as large as its draw bounds allow.
 */
public abstract class CircleSprite extends Sprite {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSprite() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect bounds = getDrawBounds().isEmpty() ? getBounds() : getDrawBounds();
        paint.setColor(getColor());
        // Combines the sprite alpha with the colour's own top byte. Alpha 128 with an opaque
        // colour gives 128 * 255 / 255 = 128, and with colour alpha 0x80 it gives 128 * 128 / 255
        // = 64.
        paint.setAlpha(getAlpha() * (getColor() >>> 24) / 255);
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
