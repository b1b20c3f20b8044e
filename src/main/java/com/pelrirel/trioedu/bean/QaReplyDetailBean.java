/*
 * A question with its answer, as shown on the reply detail page. The question part has a title, a
 * description, image URLs and labels. The answer part is an answerId plus the answerer's nickname,
 * avatar, time text, description and images. The accessors only read and write fields.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * A question with its answer. answerId is empty while no answer exists.
 */
public class QaReplyDetailBean {
    private String questionTitle;
    private String questionDesc;
    /**
     * Image URLs attached to the question; null until set.
     */
    private List<String> queImageUrls;
    /**
     * Labels on the question, each a QaTagBean with id and name.
     */
    private List<QaTagBean> labelList;
    /**
     * Test for a missing answer with a null check and then isEmpty, since the field is null until
     * set and empty when no answer exists.
     */
    private String answerId;
    /**
     * The ans-prefixed fields describe the answer side and go with answerId.
     */
    private String ansNickname;
    private String ansHeadImg;
    /**
     * Time is kept as text for display, not as a number, so it cannot be sorted or compared here.
     */
    private String ansNowTimeText;
    private String answerDesc;
    /**
     * Image URLs of the answer; null until set.
     */
    private List<String> ansImageUrls;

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

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnsNickname() {
        return ansNickname;
    }

    public void setAnsNickname(String ansNickname) {
        this.ansNickname = ansNickname;
    }

    public String getAnsHeadImg() {
        return ansHeadImg;
    }

    public void setAnsHeadImg(String ansHeadImg) {
        this.ansHeadImg = ansHeadImg;
    }

    public String getAnsNowTimeText() {
        return ansNowTimeText;
    }

    public void setAnsNowTimeText(String ansNowTimeText) {
        this.ansNowTimeText = ansNowTimeText;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public List<String> getAnsImageUrls() {
        return ansImageUrls;
    }

    public void setAnsImageUrls(List<String> ansImageUrls) {
        this.ansImageUrls = ansImageUrls;
    }
}
