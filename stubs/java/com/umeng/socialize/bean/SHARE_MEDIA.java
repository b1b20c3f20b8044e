/*
 * Stand-in for the Umeng share SDK (not served): the platforms a share or sign-in can go to.
 * Own code written from the app's callers.
 */
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
