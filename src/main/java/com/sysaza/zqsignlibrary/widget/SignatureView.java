/*
 * Keeps a signature bitmap and the rectangle it is drawn into. setImageBitamp sizes the rectangle,
 * and setImageMoveTo and drags move it; keepInside pulls it back within the view after each change
 * once the view has a size. mPositioned tells whether a place has been set; until then the image
 * is centred, also when the view is first sized. onDraw paints the image, a frame and a delete
 * badge centred on the top-right corner. Releasing a touch on the badge clears the image and calls
 * the listener. The getters report the rectangle in this view's pixels.
 */
package com.sysaza.zqsignlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * 签名图片层：盖在合同页之上，显示签名图片，单指拖动改变位置，点右上角的删除按钮撤销签名。
 * Positions are the image's left top in this view's coordinates (the same space as the page list
 * below it). Touches outside the image fall through to the views underneath.
 */
public class SignatureView extends View {

    private Bitmap mBitmap;
    /** 签名图片在本 View 中的位置与显示大小 */
    private final RectF mImageRect = new RectF();
    /**
     * Becomes true on setImageMoveTo or a drag. deleteImage resets it, but setImageBitamp(null)
     * does not.
     */
    private boolean mPositioned = false;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDeletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDeleteCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The badge radius is 11 dp. isOnDelete accepts touches within 1.6 times this radius.
     */
    private final float mDeleteRadius;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DRAG = 1;
    private static final int TOUCH_DELETE = 2;
    /**
     * The mode set on DOWN decides how MOVE and UP are handled for the rest of the gesture.
     */
    private int mTouchMode = TOUCH_NONE;
    private float mLastX;
    private float mLastY;

    private OnSignatureViewDeleteListener mOnSignatureViewDeleteListener;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Example at density 2: the badge radius is 22 px and the frame stroke is 2 px.
        mDeleteRadius = 11 * density;

        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(Math.max(1f, density));
        mFramePaint.setColor(Color.parseColor("#0470b8"));

        mDeletePaint.setStyle(Paint.Style.FILL);
        mDeletePaint.setColor(Color.parseColor("#E64340"));

        mDeleteCrossPaint.setStyle(Paint.Style.STROKE);
        mDeleteCrossPaint.setStrokeWidth(2 * density);
        mDeleteCrossPaint.setStrokeCap(Paint.Cap.ROUND);
        mDeleteCrossPaint.setColor(Color.WHITE);
    }

    /**
     * 设置签名图片。The image is shown inside a box of 35% by 20% of the screen width, keeping its
     * proportions; a new image keeps the current place, the first one is centred.
     */
    public void setImageBitamp(Bitmap bitmap) {
        this.mBitmap = bitmap;
        if (bitmap == null) {
            // setEmpty also moves left and top to 0. If mPositioned was true, the next image
            // therefore starts at the top-left corner.
            mImageRect.setEmpty();
            invalidate();
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Both box sides come from the screen width. Example: width 1080 gives a 378 by 216 box,
        // and a 600 by 200 bitmap gets scale min(0.63, 1.08) = 0.63, so it shows at 378 by 126.
        float boxWidth = dm.widthPixels * 0.35f;
        float boxHeight = dm.widthPixels * 0.2f;
        // Raising each side to at least 1 keeps the scale division finite for an empty bitmap.
        float bw = Math.max(1, bitmap.getWidth());
        float bh = Math.max(1, bitmap.getHeight());
        float scale = Math.min(boxWidth / bw, boxHeight / bh);
        float width = bw * scale;
        float height = bh * scale;
        if (mPositioned) {
            // Keeps the top-left corner and changes only the size, then pulls the image back
            // inside if it grew past an edge.
            mImageRect.set(mImageRect.left, mImageRect.top, mImageRect.left + width, mImageRect.top + height);
            keepInside();
        } else {
            mImageRect.set(0, 0, width, height);
            // Before layout centreImage does nothing. onSizeChanged centres the image once the
            // view has a size.
            centreImage();
        }
        invalidate();
    }

    /**
     * 把签名图片的左上角移到 (x, y)，并保持在本 View 之内。
     */
    public void setImageMoveTo(float x, float y) {
        // The caller's point may lie outside the view. keepInside then pulls the image back to the
        // nearest edge.
        mImageRect.offsetTo(x, y);
        mPositioned = true;
        keepInside();
        invalidate();
    }

    /** 签名图片左上角 x */
    public float getViewLeftTopX() {
        // Returns 0 after a delete, or after setImageBitamp(null) with the rectangle now empty.
        return mImageRect.left;
    }

    /** 签名图片左上角 y */
    public float getViewLeftTopY() {
        return mImageRect.top;
    }

    /** 签名图片显示宽度 */
    public float getViewWith() {
        return mImageRect.width();
    }

    /** 签名图片显示高度 */
    public float getViewHeight() {
        return mImageRect.height();
    }

    public void setOnSignatureViewDeleteListener(OnSignatureViewDeleteListener listener) {
        this.mOnSignatureViewDeleteListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without an image there is nothing to place. The next setImageBitamp sizes and places the
        // rectangle itself.
        if (mBitmap == null) {
            return;
        }
        if (mPositioned) {
            keepInside();
        } else {
            centreImage();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        // A null source rectangle scales the whole bitmap into mImageRect.
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        canvas.drawRect(mImageRect, mFramePaint);
        float cx = mImageRect.right;
        float cy = mImageRect.top;
        canvas.drawCircle(cx, cy, mDeleteRadius, mDeletePaint);
        float d = mDeleteRadius * 0.45f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mDeleteCrossPaint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mDeleteCrossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image every touch returns false, so all touches reach the views underneath.
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The badge is checked first, so a touch on the part of the badge that overlaps
                // the image deletes instead of dragging.
                if (isOnDelete(x, y)) {
                    mTouchMode = TOUCH_DELETE;
                } else if (mImageRect.contains(x, y)) {
                    mTouchMode = TOUCH_DRAG;
                    mLastX = x;
                    mLastY = y;
                } else {
                    // Not on the signature: let the page list underneath have the touch.
                    mTouchMode = TOUCH_NONE;
                    return false;
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture once it has started on the
                    // signature.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_DRAG) {
                    // Moves by the change since the last event. keepInside runs after each move,
                    // so the image cannot be dragged out of the view.
                    mImageRect.offset(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    mPositioned = true;
                    keepInside();
                    invalidate();
                }
                return mTouchMode != TOUCH_NONE;
            case MotionEvent.ACTION_UP:
                // Deletes only if the finger is still on the badge when lifted. Lifting elsewhere
                // just ends the gesture.
                if (mTouchMode == TOUCH_DELETE && isOnDelete(x, y)) {
                    deleteImage();
                } else if (mTouchMode == TOUCH_DRAG) {
                    // Any drag gesture ends in a click, whether or not the image moved.
                    performClick();
                }
                mTouchMode = TOUCH_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = TOUCH_NONE;
                return true;
            default:
                // Other events, such as a second finger, are consumed while a gesture is active.
                return mTouchMode != TOUCH_NONE;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 撤销签名：图片不再显示，并通知监听者。
     */
    private void deleteImage() {
        // The bitmap is only dereferenced here, not recycled.
        mBitmap = null;
        mImageRect.setEmpty();
        mPositioned = false;
        invalidate();
        if (mOnSignatureViewDeleteListener != null) {
            mOnSignatureViewDeleteListener.onSignatureViewDelete();
        }
    }

    private boolean isOnDelete(float x, float y) {
        // Example at density 2: radius 22 gives a 35.2 px touch radius around the top-right
        // corner.
        float touch = mDeleteRadius * 1.6f;
        float dx = x - mImageRect.right;
        float dy = y - mImageRect.top;
        return dx * dx + dy * dy <= touch * touch;
    }

    private void centreImage() {
        int w = getWidth();
        int h = getHeight();
        // Width and height are 0 before layout, so there is nothing to centre in yet.
        if (w == 0 || h == 0) {
            return;
        }
        // Example: in a 1000 by 1500 view, a 378 by 126 image moves to (311, 687).
        mImageRect.offsetTo((w - mImageRect.width()) / 2f, (h - mImageRect.height()) / 2f);
    }

    private void keepInside() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // Right is checked before left, so an image wider than the view ends with left at 0.
        // Example: w 300 and a rect from 50 to 450 give dx -150, which would put left at -100, so
        // dx becomes -50.
        if (mImageRect.right > w) {
            dx = w - mImageRect.right;
        }
        if (mImageRect.left + dx < 0) {
            dx = -mImageRect.left;
        }
        // Same rule vertically: bottom first, then top wins when the image is taller than the
        // view.
        if (mImageRect.bottom > h) {
            dy = h - mImageRect.bottom;
        }
        if (mImageRect.top + dy < 0) {
            dy = -mImageRect.top;
        }
        mImageRect.offset(dx, dy);
    }

    /**
     * 签名图片被撤销的监听
     */
    public interface OnSignatureViewDeleteListener {
        /**
         * Called after the image is cleared, so the view already shows no signature when this
         * runs.
         */
        void onSignatureViewDelete();
    }
}
