/*
 * Stand-in for the FlycoTabLayout library (its served build is AndroidX-only): told when a tab is
 * chosen, or chosen again. Own code written from the app's callers.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
