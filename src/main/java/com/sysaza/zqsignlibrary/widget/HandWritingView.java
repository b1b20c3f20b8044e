/*
 * Records finger strokes in an ARGB bitmap whose size is fixed at construction. While a stroke is
 * drawn it lives in mPath, and onDraw paints it over the bitmap. On lift or cancel the stroke is
 * drawn into the bitmap and the path is reset. Every recorded point grows mInkBounds by half the
 * stroke width, and getCacheBitmap crops to those bounds. clear resets the bitmap, path, bounds
 * and written flag together.
 */
package com.sysaza.zqsignlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写板：手指书写签名，笔迹画在一张透明的缓存位图上。
 * getCacheBitmap() gives the written part only (cut to the strokes plus a margin), so the
 * signature placed on a contract page carries no empty border.
 */
public class HandWritingView extends View {

    /**
     * Pixels added on each side of the ink bounds before cropping. The result is clamped to the
     * bitmap's edges.
     */
    private static final int CROP_MARGIN = 20;

    private final int mWidth;
    private final int mHeight;
    private final Bitmap mCacheBitmap;
    private final Canvas mCacheCanvas;
    private final Paint mPaint;
    private final Path mPath = new Path();
    private final RectF mInkBounds = new RectF();

    private float mLastX;
    private float mLastY;
    private boolean mHasWrited = false;

    public HandWritingView(Context context, int width, int height) {
        super(context);
        // Sizes are raised to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height.
        this.mWidth = Math.max(1, width);
        this.mHeight = Math.max(1, height);
        mCacheBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The default stroke is 15 px wide. It also sets the half-width of 7.5 that addInk adds
        // around each point.
        mPaint.setStrokeWidth(15);
    }

    /**
     * 画笔宽度（像素）
     */
    public void setPaintSize(int size) {
        // Affects only later strokes and the ink margins they add. Strokes already in the bitmap
        // keep their width.
        mPaint.setStrokeWidth(size);
    }

    /**
     * 是否已经写过
     */
    public boolean hasWrited() {
        return mHasWrited;
    }

    /**
     * 清除笔迹
     */
    public void clear() {
        mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mPath.reset();
        mInkBounds.setEmpty();
        mHasWrited = false;
        invalidate();
    }

    /**
     * 签名位图：笔迹所在区域（四周留白 20 像素）；未书写时为整张画板。
     */
    public Bitmap getCacheBitmap() {
        // With nothing written, the live bitmap itself is returned, not a copy, so later strokes
        // change what the caller holds.
        if (!mHasWrited || mInkBounds.isEmpty()) {
            return mCacheBitmap;
        }
        // Example with width 400: ink from x 100.4 to 300.6 crops from 100 - 20 = 80 to 301 + 20 =
        // 321. Ink reaching x 390 clamps the right edge at 400.
        int left = Math.max(0, (int) Math.floor(mInkBounds.left) - CROP_MARGIN);
        int top = Math.max(0, (int) Math.floor(mInkBounds.top) - CROP_MARGIN);
        int right = Math.min(mWidth, (int) Math.ceil(mInkBounds.right) + CROP_MARGIN);
        int bottom = Math.min(mHeight, (int) Math.ceil(mInkBounds.bottom) + CROP_MARGIN);
        // Guards createBitmap against a zero or negative width or height.
        if (right <= left || bottom <= top) {
            return mCacheBitmap;
        }
        return Bitmap.createBitmap(mCacheBitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the construction size within the parent's limits. The bitmap itself never
        // resizes.
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap holds finished strokes, and the path drawn on top of it is the stroke in
        // progress.
        canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the moves of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each stroke gets a fresh path. The previous one was already drawn into the
                // bitmap on UP or CANCEL.
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                addInk(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are batched, so the historical samples are replayed first. Without them a
                // fast stroke would become straight jumps between events.
                int historySize = event.getHistorySize();
                for (int i = 0; i < historySize; i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A single tap leaves a dot.
                if (mLastX == x && mLastY == y) {
                    // lineTo skips a point equal to the last one. This 0.1 px segment gives the
                    // round cap something to draw.
                    mPath.lineTo(x + 0.1f, y + 0.1f);
                }
                lineTo(x, y);
                mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                // The flag is set here even for a tap. On CANCEL it is set only if lineTo recorded
                // a point.
                mHasWrited = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke keeps what was drawn so far.
                mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void lineTo(float x, float y) {
        // Repeated samples add no zero-length curve and no ink.
        if (x == mLastX && y == mLastY) {
            return;
        }
        // Smooth the stroke through the midpoints.
        mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        // Trace: last (0,0), new (10,0) curves toward control (0,0) and ends at the midpoint
        // (5,0). (10,0) then becomes the next control point.
        mLastX = x;
        mLastY = y;
        addInk(x, y);
        mHasWrited = true;
    }

    private void addInk(float x, float y) {
        // union() takes the rectangle as it is while the bounds are still empty.
        float half = Math.max(1f, mPaint.getStrokeWidth() / 2f);
        // Example: stroke 15 gives half 7.5, so a point at (50,50) adds 42.5..57.5 on both axes.
        // Half is at least 1, so even a very thin stroke adds a box around each point.
        mInkBounds.union(x - half, y - half, x + half, y + half);
    }
}
