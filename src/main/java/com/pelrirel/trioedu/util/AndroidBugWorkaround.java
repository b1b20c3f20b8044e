/*
 * Keeps the activity's content view as tall as the part of the window the keyboard leaves visible.
 * The constructor finds the content frame's first child and registers a global-layout listener on
 * it. Every layout pass then compares the visible height with the root view's height. From that it
 * either shrinks the child or gives it back its full height. The listener holds the instance, so
 * nothing needs to keep it.
 */
package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Works around adjustResize not working in full-screen windows: when the keyboard opens, the
 * content view is shrunk to the visible part of the window so inputs (for example in a web page)
 * stay above the keyboard.
 */
public class AndroidBugWorkaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a positive visible height always sets the child's
     * height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBugWorkaround(activity);
    }

    private AndroidBugWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        View child = content == null ? null : content.getChildAt(0);
        mChildOfContent = child;
        // Only FrameLayout parameters have a height that can be set here. With other parameters,
        // or no child, no listener is registered, so the resize methods never see null fields.
        frameLayoutParams = child != null && child.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) child.getLayoutParams() : null;
        if (mChildOfContent != null && frameLayoutParams != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            View root = mChildOfContent.getRootView();
            int usableHeightSansKeyboard = root.getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as the keyboard. Example:
            // root 1920, visible 1100 gives a gap of 820 > 480, so the height becomes 1100.
            // Visible 1800 gives 120, so MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // The keyboard is probably showing.
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Remembered so that later layout passes at the same height, including the one
            // requestLayout triggers, change nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
