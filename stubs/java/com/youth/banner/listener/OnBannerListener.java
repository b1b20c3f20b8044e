/*
 * Stand-in for the youth banner 1.4.x library (not served at this API): told which page was tapped.
 * Own code written from the app's callers.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
