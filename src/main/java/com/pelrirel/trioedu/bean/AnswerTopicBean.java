/*
 * Models one exercise question together with the learner's answer, the correct answer, the
 * analysis text, the exam time and the up and next flags, plus a list of choice options and a
 * nested list of further items. Gson fills the fields and maps the JSON key id onto topicId.
 * Through MultiItemEntity, getItemType lets a multi-type list adapter pick a layout from topicType
 * alone. Apart from getExamTime, which turns a missing value into 0, every accessor passes its
 * field through unchanged.
 */
package com.pelrirel.trioedu.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerTopicBean implements MultiItemEntity {

    private String answer;
    private String userAnswer;
    private String analyseWord;
    private Integer exerciseId;
    private Integer upFlag;
    private Integer nextFlag;
    private Integer examTime;
    private Integer orderNum;
    /**
     * Gson reads and writes only the name id for this field, so JSON that carries a topicId key
     * would leave it null.
     */
    @SerializedName(value = "id")
    private Integer topicId;
    private String topicName;
    /**
     * Compared by exact string in getItemType. Only the RADIO and MULTIPLE constants have an
     * effect there, and every other value, null included, lands in type 2.
     */
    private String topicType;/**TOPIC_TYPE_MULTIPLE(多选题),
            TOPIC_TYPE_RADIO(单选题),
            TOPIC_TYPE_FILL(填空题),
            TOPIC_TYPE_ASK(问答题),
            TOPIC_TYPE_CASE(案例分析题）*/
    private List<AnswerChoseOptionBean> choiceOption;

    private List<AnswerCaseListBean> topicList;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    /**
     * Returns 0 instead of null, so callers can unbox it to int without a NullPointerException.
     * The other Integer getters give no such guarantee.
     */
    public Integer getExamTime() {
        return examTime == null ? 0 : examTime;
    }

    public void setExamTime(Integer examTime) {
        this.examTime = examTime;
    }

    public Integer getNextFlag() {
        return nextFlag;
    }

    public void setNextFlag(Integer nextFlag) {
        this.nextFlag = nextFlag;
    }


    public Integer getUpFlag() {
        return upFlag;
    }

    public void setUpFlag(Integer upFlag) {
        this.upFlag = upFlag;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getAnalyseWord() {
        return analyseWord;
    }

    public void setAnalyseWord(String analyseWord) {
        this.analyseWord = analyseWord;
    }


    public List<AnswerChoseOptionBean> getChoiceOption() {
        return choiceOption;
    }

    public void setChoiceOption(List<AnswerChoseOptionBean> choiceOption) {
        this.choiceOption = choiceOption;
    }

    public List<AnswerCaseListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<AnswerCaseListBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * TextUtils.equals accepts null, so a question with no topicType yields 2. For example,
     * TOPIC_TYPE_CASE gives 2 and TOPIC_TYPE_RADIO gives 1.
     */
    @Override
    public int getItemType() {
        //1: 单选或多选，2: 其他题型
        return TextUtils.equals("TOPIC_TYPE_RADIO", topicType) ||
                TextUtils.equals(
                        "TOPIC_TYPE_MULTIPLE", topicType) ? 1 : 2;
    }
}
