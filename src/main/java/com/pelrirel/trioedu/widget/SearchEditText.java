/*
 * Turns an app-compat edit field into a single-line search box. Every constructor runs the same
 * setup, which asks the keyboard for a search action key. That key, or an Enter key-down, is
 * routed to the listener set through setOnSearchClickListener.
 */
package com.pelrirel.trioedu.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * A one-line edit field whose keyboard shows a "search" key. Pressing it (or Enter) calls the
 * search listener.
 */
public class SearchEditText extends AppCompatEditText {

    private OnSearchClickListener mListener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The event is null when the keyboard sends the search action itself. A key event counts
        // only for Enter on ACTION_DOWN, so releasing the key does not fire a second search.
        setOnEditorActionListener((v, actionId, event) -> {
            boolean search = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN);
            // Returning true consumes the action. With no listener set, false lets the field's
            // default editor-action handling run.
            if (search && mListener != null) {
                mListener.onSearchClick(v);
                return true;
            }
            return false;
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        mListener = listener;
    }

    /**
     * Called when the keyboard's search key is pressed; the view is this field.
     */
    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
