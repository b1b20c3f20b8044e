/*
 * Holds one course comment along with its author's picture, name and study count, with no logic of
 * its own.
 */
package com.pelrirel.trioedu.bean;

/**
 * One course comment with its author.
 */
public class CourseCommentBean {
    private String headPic;
    private String userName;
    /**
     * A float, so half marks such as 4.5 fit; nothing here limits the range.
     */
    private float score;
    private String comment;
    /**
     * An int that reads 0 when the reply omits it.
     */
    private int studyNum;
    /**
     * The creation time as the server's text; the bean neither parses nor formats it.
     */
    private String createTime;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
