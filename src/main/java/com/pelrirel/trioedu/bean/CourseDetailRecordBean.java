/*
 * Holds one lecture to open: its id, name, video id and the length of study already done.
 */
package com.pelrirel.trioedu.bean;

/**
 * The lecture to open when study of a recorded course starts or continues.
 */
public class CourseDetailRecordBean {
    private int lectureId;
    private String lectureName;
    private String videoId;
    /**
     * An int that reads 0 when the reply omits it; the bean does not fix its unit.
     */
    private int studyLength;

    public int getLectureId() {
        return lectureId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public String getLectureName() {
        return lectureName;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(int studyLength) {
        this.studyLength = studyLength;
    }
}
