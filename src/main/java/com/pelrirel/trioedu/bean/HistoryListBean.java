/*
 * Records one study history entry: ids for the user, lecture, commodity, class type and video, the
 * chapter and lecture names, teacher text, a cover, lengths, dates and a status. Every field is a
 * String and every accessor returns or stores it unchanged, so any numeric or date work on these
 * values needs parsing by the caller.
 */
package com.pelrirel.trioedu.bean;

public class HistoryListBean {

    /**
     * Separate from studyLength. The two are stored independently, and nothing here compares or
     * combines them.
     */
    private String realStudyLength;
    /**
     * Ids in this class are Strings, so matching them against an int id needs a conversion, for
     * example "12" against 12.
     */
    private String classTypeId;
    /**
     * Separate from videoId; both can be set, and neither is derived from the other.
     */
    private String webVideoId;
    private String videoLength;
    private String chapterName;
    /**
     * A single String, not a list, so any splitting into names is left to the caller.
     */
    private String teacherList;
    private String videoId;
    private String commodityId;
    private String studyLength;
    private String userId;
    private String lectureId;
    private String coverUrl;
    /**
     * createTime and studyDate are kept as raw Strings, and no format is enforced here.
     */
    private String createTime;
    private String studyDate;
    private String id;
    /**
     * Held as a String; this class defines and checks no status codes.
     */
    private String studyStatus;
    private String commodityName;
    private String lectureName;

    public String getRealStudyLength() {
        return realStudyLength;
    }

    public void setRealStudyLength(String realStudyLength) {
        this.realStudyLength = realStudyLength;
    }

    public String getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(String classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getWebVideoId() {
        return webVideoId;
    }

    public void setWebVideoId(String webVideoId) {
        this.webVideoId = webVideoId;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(String teacherList) {
        this.teacherList = teacherList;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getLectureName() {
        return lectureName;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }
}
