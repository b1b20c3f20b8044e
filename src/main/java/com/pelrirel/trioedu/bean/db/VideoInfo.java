package com.pelrirel.trioedu.bean.db;

import org.litepal.crud.LitePalSupport;

/**
 * A cached lecture video, stored through LitePal (one row per videoFileId). downloadState: 1 done,
 * 3 stopped, 4 downloading, 5 waiting. The edit mark's column is "isEditChecked", the name the bulk
 * updates use.
 */
public class VideoInfo extends LitePalSupport {
    private String videoFileId;
    private String name;
    private String imgUrl;
    private int duration;
    private int downloadState;
    private long taskId;
    private String localVideoPath;
    private long totalFileSize;
    private boolean isEditChecked;

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    /**
     * Edit mark of the downloaded list; not kept in the table.
     */
    public transient boolean isEditCheckedFake;

    public boolean isEditChecked() {
        return isEditChecked;
    }

    public void setEditChecked(boolean editChecked) {
        this.isEditChecked = editChecked;
    }

    /**
     * Rows are the same video when their videoFileId is, so rows loaded again still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoInfo)) {
            return false;
        }
        VideoInfo other = (VideoInfo) o;
        return videoFileId != null && videoFileId.equals(other.videoFileId);
    }

    @Override
    public int hashCode() {
        return videoFileId == null ? 0 : videoFileId.hashCode();
    }
}
