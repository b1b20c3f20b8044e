/*
 * Carries one video's playback progress. The constructor takes every value, and setters can still
 * change each one afterwards. The video id and the last and max positions are Strings, while
 * isComplete and videoDuration are ints, so comparing a position with the duration needs parsing
 * first.
 */
package com.pelrirel.trioedu.bean;

public class StudyVideoRefreProgressEvent {
    /**
     * Package-private fields, so classes in this package can read them without the getters.
     */
    String videoId;
    String lastPosition;
    String maxPosition;
    int isComplete;
    int videoDuration;

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * There is no no-arg constructor, so every instance must supply all five values up front.
     */
    public StudyVideoRefreProgressEvent(String videoId, String lastPosition, String maxPosition, int isComplete, int videoDuration) {
        this.videoId = videoId;
        this.lastPosition = lastPosition;
        this.maxPosition = maxPosition;
        this.isComplete = isComplete;
        this.videoDuration = videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(String lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getMaxPosition() {
        return maxPosition;
    }

    public void setMaxPosition(String maxPosition) {
        this.maxPosition = maxPosition;
    }
}
