/*
 * Callback that decides, for a given position, whether it starts out selected.
 */
package com.pelrirel.trioedu.interf;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
