/*
 * Stand-in for the Umeng share SDK (not served): a video to share by URL. Own code written from the app's
 * callers.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
