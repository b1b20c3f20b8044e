/*
 * Stand-in for the Tencent SuperPlayer demo module (never published): names a cloud video by its
 * file id. Own code written from the app's callers.
 */
package com.tencent.liteav.demo.play.v3;

public class SuperPlayerVideoId {
    public String fileId;
}
