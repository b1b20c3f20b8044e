/*
 * Drives an ImageView in MATRIX scale type from two matrices. A base matrix fits the drawable
 * centred in the padded view, and a supplementary matrix holds the user's zoom and pan; they are
 * composed base-then-supp into the matrix the view draws with. Touches go first to a
 * ScaleGestureDetector for pinch, then to a GestureDetector for drag, tap and double tap. Each
 * zoom is clamped to 1–3x, and checkAndDisplayMatrix pulls the picture back into the view before
 * displayMatrix pushes it and tells the listener. A layout or drawable change calls update, which
 * rebuilds the base matrix and discards the zoom.
 */
package com.sysaza.zqsignlibrary.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 给 ImageView 加上缩放与拖动：双指缩放（1 到 3 倍）、双击在 1 倍与 2 倍间切换、放大后拖动查看。
 * The picture is first fitted into the view (centred, whole picture visible); listeners hear of
 * every change of the shown rectangle and of taps on the picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Scale bounds are relative to the fitted size, so 1.0 means the whole picture fits the view.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    private ImageView mImageView;
    /**
     * Fit-to-view transform, rebuilt only by updateBaseMatrix.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan applied on top of the fit; getScale reads its x scale.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch result of base then supp, reused by every getDrawMatrix call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused by getDisplayRect, so a returned rect is overwritten by the next call; displayMatrix
     * copies it before handing it out.
     */
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    private OnMatrixChangedListener mMatrixChangeListener;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.mImageView = imageView;
        // MATRIX scale type is needed for setImageMatrix to take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // By this point the view's touch listener already points here, so the earlier attacher it
        // detaches no longer receives touches.
        if (imageView instanceof PhotoView) {
            ((PhotoView) imageView).setAttacher(this);
        }

        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                            return false;
                        }
                        float scale = getScale();
                        // Clamps the resulting scale and applies only the ratio needed to reach
                        // it: at 2.5x a factor of 1.5 would give 3.75, so the target is 3 and the
                        // matrix is scaled by 1.2.
                        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                        // The focus is moved into content coordinates, since the image matrix
                        // applies inside the view's padding.
                        mSuppMatrix.postScale(target / scale, target / scale,
                                detector.getFocusX() - mImageView.getPaddingLeft(),
                                detector.getFocusY() - mImageView.getPaddingTop());
                        checkAndDisplayMatrix();
                        return true;
                    }
                });

        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true on down keeps the detector fed with the rest of the
                        // gesture, so scroll and double tap can be recognised.
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // Dragging is ignored during a pinch and at fitted size, where
                        // checkAndDisplayMatrix would centre the picture anyway.
                        if (mScaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                            return false;
                        }
                        // distanceX and distanceY are the last position minus the current one, so
                        // they are negated to move the picture with the finger.
                        mSuppMatrix.postTranslate(-distanceX, -distanceY);
                        checkAndDisplayMatrix();
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mPhotoTapListener == null || mImageView == null) {
                            return false;
                        }
                        RectF rect = getDisplayRect();
                        if (rect != null && rect.contains(e.getX(), e.getY())) {
                            // Tap position as a fraction of the shown picture: a rect from 0 to
                            // 400 wide tapped at x 100 gives 0.25.
                            float xResult = (e.getX() - rect.left) / rect.width();
                            float yResult = (e.getY() - rect.top) / rect.height();
                            mPhotoTapListener.onPhotoTap(mImageView, xResult, yResult);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        float scale = getScale();
                        // Below 2x zooms to 2x; at 2x or above returns to fitted size, e.g. 1.5
                        // goes to 2 and 3 goes to 1.
                        float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                        setScale(target, e.getX() - mImageView.getPaddingLeft(),
                                e.getY() - mImageView.getPaddingTop());
                        return true;
                    }
                });
        // The view may not be measured yet; then the base matrix stays identity until
        // onLayoutChange calls update.
        update();
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        this.mMatrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.mPhotoTapListener = listener;
    }

    /**
     * 当前缩放倍数（相对适配后的大小）
     */
    public float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        float scaleX = mMatrixValues[Matrix.MSCALE_X];
        // A supplementary matrix with no positive scale reads as 1, so the ratios in onScale and
        // setScale never divide by zero.
        return scaleX <= 0 ? MIN_SCALE : scaleX;
    }

    public void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float current = getScale();
        // Scales by the ratio from current to target, so asking for the current scale changes
        // nothing before the bounds check.
        mSuppMatrix.postScale(target / current, target / current, focusX, focusY);
        checkAndDisplayMatrix();
    }

    /**
     * 图片当前在 View 中显示的区域；没有图片时为 null。
     */
    public RectF getDisplayRect() {
        // Returns the shared mDisplayRect; copy it if it must outlive the next matrix change.
        return getDisplayRect(getDrawMatrix());
    }

    /**
     * Refits the picture after the drawable or the view size changed; the zoom is reset.
     */
    public void update() {
        if (mImageView == null) {
            return;
        }
        updateBaseMatrix(mImageView.getDrawable());
    }

    /**
     * Stops handling the view (a newer attacher has taken it over).
     */
    void detach() {
        if (mImageView == null) {
            return;
        }
        mImageView.removeOnLayoutChangeListener(this);
        // With the view cleared, onTouch, update and displayMatrix all return early, so this
        // attacher does nothing further.
        mImageView = null;
        mMatrixChangeListener = null;
        mPhotoTapListener = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView == null || mImageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // While zoomed in the picture is panned; at normal size the list may scroll it away.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && parent != null) {
            // A second finger always keeps the parent from intercepting, so a scrolling list does
            // not take over a pinch.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // The scale detector runs first so isInProgress is current when onScroll checks it; both
        // detectors see every event.
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any change of position or size refits the picture and resets the zoom; a layout pass
        // that keeps the same bounds leaves it alone.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // Base first, then supp, so zoom and pan act in view coordinates on the already fitted
        // picture.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect(Matrix matrix) {
        if (mImageView == null) {
            return null;
        }
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return null;
        }
        // The intrinsic size mapped through the matrix gives where the picture sits in the view's
        // content area.
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private void updateBaseMatrix(Drawable d) {
        if (mImageView == null) {
            return;
        }
        mBaseMatrix.reset();
        // Both are reset, so every refit drops the user's zoom and pan.
        mSuppMatrix.reset();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // A drawable without an intrinsic size (reported as -1) or an unmeasured view leaves the
        // base matrix as identity.
        if (d != null && viewWidth > 0 && viewHeight > 0
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio and fits the whole picture: a 2000 by 1000 drawable in
            // a 1000 by 1000 view is scaled by 0.5 to 1000 by 500 and moved down 250.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        displayMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view where it can (no empty border while panning).
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect != null && mImageView != null) {
            float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
            float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // A picture no wider than the view is centred: with a view 1000 wide and a picture 600
            // wide at left 100, dx is 100, moving it to left 200.
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            // The same rules on the vertical axis.
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            mSuppMatrix.postTranslate(dx, dy);
        }
        displayMatrix();
    }

    private void displayMatrix() {
        if (mImageView == null) {
            return;
        }
        Matrix matrix = getDrawMatrix();
        // The view gets its own Matrix instance, separate from the reused mDrawMatrix.
        mImageView.setImageMatrix(new Matrix(matrix));
        if (mMatrixChangeListener != null) {
            RectF rect = getDisplayRect(matrix);
            if (rect != null) {
                // Listeners get their own RectF, unaffected by later reuse of mDisplayRect; this
                // runs on every display, including refits.
                mMatrixChangeListener.onMatrixChanged(new RectF(rect));
            }
        }
    }

    /**
     * 图片显示区域变化的监听（缩放、拖动、重新布局）
     */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    /**
     * 点在图片上的监听；x、y 为点击位置占图片宽高的比例（0 到 1）。
     */
    public interface OnPhotoTapListener {
        /**
         * Sent from onSingleTapConfirmed only when the tap falls inside the shown picture.
         */
        void onPhotoTap(View view, float x, float y);
    }
}
