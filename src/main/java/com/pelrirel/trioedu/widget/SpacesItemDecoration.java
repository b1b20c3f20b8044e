package com.pelrirel.trioedu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around RecyclerView items. {@code new SpacesItemDecoration(space)} leaves space pixels
 * below each item; the setters change each side separately (pixels). The
 * {@code (context, dp, orientation, colorRes)} form instead draws a divider of dp height (or
 * width, for a horizontal list) in the colour after each item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;

    private Paint mPaint;
    private int mDividerSize;
    private int mOrientation = LinearLayoutManager.VERTICAL;

    public SpacesItemDecoration(int space) {
        this.bottom = space;
    }

    /**
     * @param dividerDp   divider thickness in dp
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL, as the list's
     * @param colorRes    divider colour resource
     */
    public SpacesItemDecoration(Context context, int dividerDp, int orientation, int colorRes) {
        mDividerSize = (int) (dividerDp * context.getResources().getDisplayMetrics().density + 0.5f);
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            right = mDividerSize;
        } else {
            bottom = mDividerSize;
        }
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint == null || mDividerSize <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int l = child.getRight() + params.rightMargin;
                c.drawRect(l, parent.getPaddingTop(), l + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            } else {
                int t = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), t, parent.getWidth() - parent.getPaddingRight(),
                        t + mDividerSize, mPaint);
            }
        }
    }
}
