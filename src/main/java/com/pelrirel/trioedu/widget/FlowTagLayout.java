/*
 * Builds one child view per adapter item and lays them out in wrapping rows. setAdapter registers
 * an observer, and every data change rebuilds all children through reloadData, which also drops
 * checks beyond the new item count. onMeasure and onLayout apply the same wrap rule with the same
 * spacing, so the height measured matches the rows laid out. Taps go through onTagClicked, which
 * updates mCheckedPositions and the views' selected state according to the check mode, then calls
 * the select listener and the click listener. mCheckedPositions is the one record of checks; views
 * only mirror it.
 */
package com.pelrirel.trioedu.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.pelrirel.trioedu.interf.OnTagClickListener;
import com.pelrirel.trioedu.interf.OnTagSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out the views of a ListAdapter as tags that flow left to right and wrap into rows. Each tap
 * reports to the click listener; in the single or multiple check mode a tap also toggles the tag
 * (shown as the view's selected state) and reports the checked positions, in ascending order, to
 * the select listener. The multiple mode checks at most {@link #setMultiSelectCount(int)} tags.
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * The check modes; any other value set by setTagCheckedMode behaves like
     * FLOW_TAG_CHECKED_NONE, since onTagClicked matches only the other two.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * No limit until setMultiSelectCount is called.
     */
    private int mMultiSelectCount = Integer.MAX_VALUE;
    /**
     * Applied to new views in reloadData and to existing ones in setChildClickable.
     */
    private boolean mChildClickable = true;
    /**
     * Checked positions, kept across adapter reloads while they stay in range.
     */
    private final List<Integer> mCheckedPositions = new ArrayList<>();

    /**
     * Gaps between tags and between rows, 10 dp rounded to pixels; at density 1.5 that is 15.
     */
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHorizontalSpacing = (int) (10 * density + 0.5f);
        mVerticalSpacing = (int) (10 * density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An unspecified width never wraps: all tags stay on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Gaps come only from the spacing fields; the children's margins don't enter the sums
            // here or in onLayout.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The first tag of a row always fits, even when wider than the row, so an oversized
            // tag gets a row of its own.
            int needed = firstInLine ? cw : lineWidth + mHorizontalSpacing + cw;
            // With a 300 px row, 15 px spacing and tags of 120, 120 and 80: 120, then 255, then
            // 350 goes past 300, so the third tag starts a new row and the first row counts as 255
            // wide.
            if (!firstInLine && needed > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, ch);
            }
            firstInLine = false;
        }
        // Adds the last row without a trailing gap; with no visible children the height is just
        // the padding.
        if (!firstInLine) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
        }
        // An exact width is taken as given; otherwise the widest row plus padding, capped by an
        // at-most limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the view's own coordinates; the wrap test below must stay the same as in
        // onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean firstInLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (!firstInLine && x + mHorizontalSpacing + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
                firstInLine = true;
            }
            if (!firstInLine) {
                x += mHorizontalSpacing;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
            firstInLine = false;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // reloadData adds every child with these params.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of another type are turned into MarginLayoutParams by the generateLayoutParams
        // overloads.
        return p instanceof MarginLayoutParams;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows the adapter's views and follows its data changes. Checked positions are cleared.
     */
    public void setAdapter(ListAdapter adapter) {
        // Without this the old adapter's changes would keep rebuilding this layout.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // Cleared before the rebuild, so every new child starts unselected.
        mCheckedPositions.clear();
        mAdapter = adapter;
        if (mAdapter != null) {
            // Both callbacks rebuild every child from scratch, with no view reuse.
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        // Positions past the new end are no longer checked.
        for (int i = mCheckedPositions.size() - 1; i >= 0; i--) {
            // Walks backwards so removing by index doesn't skip an entry: checks {1, 4} with 3
            // items leave {1}.
            if (mCheckedPositions.get(i) >= count) {
                mCheckedPositions.remove(i);
            }
        }
        for (int i = 0; i < count; i++) {
            final int position = i;
            // A null convertView asks the adapter for a fresh view each time.
            final View child = mAdapter.getView(i, null, this);
            child.setSelected(mCheckedPositions.contains(i));
            // The listener first: setting it makes the view clickable again.
            child.setOnClickListener(v -> onTagClicked(child, position));
            child.setClickable(mChildClickable);
            child.setEnabled(mChildClickable);
            addView(child, generateDefaultLayoutParams());
        }
    }

    private void onTagClicked(View child, int position) {
        if (!mChildClickable) {
            return;
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Tapping the checked tag unchecks it, so single mode holds zero or one position.
            boolean wasChecked = mCheckedPositions.contains(position);
            mCheckedPositions.clear();
            if (!wasChecked) {
                mCheckedPositions.add(position);
            }
            // Every child is refreshed because the position unchecked may belong to another view.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(mCheckedPositions.contains(i));
            }
            notifySelect();
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            // Boxed so remove takes the value out, not the entry at that index.
            Integer boxed = position;
            if (mCheckedPositions.contains(boxed)) {
                mCheckedPositions.remove(boxed);
                child.setSelected(false);
            } else if (mCheckedPositions.size() < mMultiSelectCount) {
                mCheckedPositions.add(boxed);
                child.setSelected(true);
            } else {
                // Already at the limit: the tap changes nothing.
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onItemClick(this, child, position);
                }
                return;
            }
            notifySelect();
        }
        // In the none mode this is the only callback.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, child, position);
        }
    }

    private void notifySelect() {
        if (mOnTagSelectListener != null) {
            // A sorted copy, so the listener gets ascending positions and doesn't hold the
            // internal list.
            List<Integer> selected = new ArrayList<>(mCheckedPositions);
            Collections.sort(selected);
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    /**
     * FLOW_TAG_CHECKED_NONE (0), FLOW_TAG_CHECKED_SINGLE (1) or FLOW_TAG_CHECKED_MULTI (2).
     */
    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public int getTagCheckedMode() {
        return mTagCheckMode;
    }

    public void setMultiSelectCount(int count) {
        // Zero or less blocks any new check in multiple mode.
        mMultiSelectCount = count;
    }

    /**
     * False makes every tag ignore taps (and shows it disabled).
     */
    public void setChildClickable(boolean clickable) {
        mChildClickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setClickable(clickable);
            child.setEnabled(clickable);
        }
    }

    public List<Integer> getCheckedPositions() {
        // Ascending copy; changing it doesn't change the checks.
        List<Integer> selected = new ArrayList<>(mCheckedPositions);
        Collections.sort(selected);
        return selected;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        // Null stops the callbacks; onTagClicked checks for it.
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }
}
