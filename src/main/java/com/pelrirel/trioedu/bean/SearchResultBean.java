/*
 * Describes one question found by search, with its id, title, description, image URLs and an
 * answer-time label. It also holds the answerer's avatar and nickname and a list of tags. Every
 * reference field stays null when its key is absent.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

public class SearchResultBean {


    /**
     * queId : 11
     * ansNowTimeText : 刚刚
     * labelList : [{"labelId":7,"labelName":"高中强化班","labelType":"4"}]
     * questionTitle : 就去哪分
     * questionDesc : asdasd
     */

    private int queId;
    /**
     * Holds ready-made display text rather than a timestamp, so nothing here can sort or compute
     * with it.
     */
    private String ansNowTimeText;
    /**
     * ansHeadImg, ansNickname and queImageUrls do not appear in the sample above, so each stays
     * null unless the data includes it.
     */
    private String ansHeadImg;
    private String ansNickname;
    private String questionTitle;
    private String questionDesc;
    private List<String> queImageUrls;
    /**
     * Each entry becomes a QaTagBean. In the sample, labelType is a string while labelId is
     * numeric.
     */
    private List<QaTagBean> labelList;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public int getQueId() {
        return queId;
    }

    public void setQueId(int queId) {
        this.queId = queId;
    }

    public String getAnsNowTimeText() {
        return ansNowTimeText;
    }

    public void setAnsNowTimeText(String ansNowTimeText) {
        this.ansNowTimeText = ansNowTimeText;
    }

    public String getAnsHeadImg() {
        return ansHeadImg;
    }

    public void setAnsHeadImg(String ansHeadImg) {
        this.ansHeadImg = ansHeadImg;
    }

    public String getAnsNickname() {
        return ansNickname;
    }

    public void setAnsNickname(String ansNickname) {
        this.ansNickname = ansNickname;
    }

    public List<String> getQueImageUrls() {
        return queImageUrls;
    }

    public void setQueImageUrls(List<String> queImageUrls) {
        this.queImageUrls = queImageUrls;
    }

    public List<QaTagBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<QaTagBean> labelList) {
        this.labelList = labelList;
    }
}
