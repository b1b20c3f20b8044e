/*
 * Defines one style constant, THREE_BOUNCE, holding the integer 6.
 */
package com.pelrirel.trioedu.widget;

public enum Style {
    THREE_BOUNCE(6);

    private int value;

    private Style(int value) {
        this.value = value;
    }
}
