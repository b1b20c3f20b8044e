/*
 * Stand-in for the Tencent SuperPlayer demo module (never published): what to play, a URL or a
 * cloud file id, with its title. Own code written from the app's callers.
 */
package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
    public SuperPlayerVideoId videoId;
}
