/*
 * Describes one topic of a paper by its id, parent id, paper id, score and type, each boxed so it
 * can be null. Implementing Serializable lets the bean travel through Java serialization.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;

public class TopicTitleListBean implements Serializable{

    /**
     * topicId : 2
     * parentId : null
     * paperId : 1
     * topicScore : 5.0
     * topicType : subjectiveTopic
     */

    private Integer topicId;
    /**
     * Null in the sample, so check it before unboxing.
     */
    private Integer parentId;
    private Integer paperId;
    /**
     * A Double, so fractional scores such as 5.0 fit and a missing score stays null rather than 0.
     */
    private Double topicScore;
    /**
     * Holds a free-form string such as subjectiveTopic; nothing here restricts its values.
     */
    private String topicType;

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Double getTopicScore() {
        return topicScore;
    }

    public void setTopicScore(Double topicScore) {
        this.topicScore = topicScore;
    }

    public Integer getPaperId() {
        return paperId;
    }

    public void setPaperId(Integer paperId) {
        this.paperId = paperId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }
}
