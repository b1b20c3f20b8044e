/*
 * TextView that hands its rounded background to a RoundViewDelegate built from the same
 * attributes. The background is applied when the view is attached, and rebuilt after a layout
 * change when the radius tracks half the height. The view can also be forced square.
 */
package com.pelrirel.view.roundView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView whose rounded background (colour, corner radius, stroke) is set through
 * {@link #getDelegate()}.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Squares the view from the size of the last layout. Before the first layout, width and
        // height are 0, so the requested specs are used. After that, both dimensions are measured
        // EXACTLY at the larger one; for example, 120x40 becomes 120x120.
        if (delegate != null && delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A half-height radius is computed from getHeight(), so the background is rebuilt whenever
        // the bounds change.
        if (changed && delegate != null && delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The delegate ignores this call unless it is active, so an XML background set without rv_
        // attributes survives.
        if (delegate != null) {
            delegate.setBgSelector();
        }
    }
}
