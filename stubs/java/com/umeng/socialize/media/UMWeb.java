/*
 * Stand-in for the Umeng share SDK (not served): a web page to share by URL. Own code written from the app's
 * callers.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
