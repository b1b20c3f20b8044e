/*
 * Stand-in for the Umeng share SDK (not served): music to share by its play URL, with the page
 * a tap should open. Own code written from the app's callers.
 */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    private String mTargetUrl;

    public UMusic(String musicUrl) {
        super(musicUrl);
    }

    public void setmTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    public String getmTargetUrl() {
        return mTargetUrl;
    }
}
