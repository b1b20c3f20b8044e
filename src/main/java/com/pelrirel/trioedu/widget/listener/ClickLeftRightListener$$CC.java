/*
 * Static forms of the dialog listener's left and right callbacks, and each ignores the listener it
 * is given.
 */
package com.pelrirel.trioedu.widget.listener;

/**
 * 自定义dialog中左右两边
 */

public abstract class ClickLeftRightListener$$CC {
    public static void clickLeft(ClickLeftRightListener cl) {
    }

    public static void clickRight(ClickLeftRightListener cl) {
    }
}
