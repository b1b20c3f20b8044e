/*
 * Callback for a dialog's left and right buttons, where both default to no-ops so implementers
 * override only what they need.
 */
package com.pelrirel.trioedu.widget.listener;

/**
 * 自定义dialog中左右两边
 */

public interface ClickLeftRightListener {
    default void clickLeft() {
    }
    default void clickRight() {
    }
}
