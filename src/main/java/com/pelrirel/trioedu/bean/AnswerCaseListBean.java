/*
 * Carries one sub-question of a case topic: its text, type, analysis, the user's answer and its
 * options. It also maps itself to a row type for a multi-type list adapter through getItemType.
 */
package com.pelrirel.trioedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrirel.trioedu.util.TopicUtils;

import java.util.List;

/**
 * One sub-question of a case-analysis topic. Choice sub-questions are view type 1, all
 * others view type 2 (fill-in), as AnswerCaseAdapter registers them.
 */
public class AnswerCaseListBean implements MultiItemEntity {
    /**
     * A boxed Integer, so an absent id stays null rather than 0, and unboxing it into an int
     * without a check throws.
     */
    private Integer topicId;
    private String topicName;
    private String topicType;
    private String analyseWord;
    private String userAnswer;
    /**
     * May be null when the reply leaves it out, so callers check before iterating.
     */
    private List<AnswerChoseOptionBean> choiceOption;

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

    public String getAnalyseWord() {
        return analyseWord;
    }

    public void setAnalyseWord(String analyseWord) {
        this.analyseWord = analyseWord;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<AnswerChoseOptionBean> getChoiceOption() {
        return choiceOption;
    }

    public void setChoiceOption(List<AnswerChoseOptionBean> choiceOption) {
        this.choiceOption = choiceOption;
    }

    @Override
    public int getItemType() {
        // The type follows topicType on every call, so setTopicType moves the item to the other
        // layout. Any value that isChoseTopicType does not accept falls to 2.
        return TopicUtils.isChoseTopicType(topicType) ? 1 : 2;
    }
}
