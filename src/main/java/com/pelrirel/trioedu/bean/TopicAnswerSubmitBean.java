/*
 * Holds one answer the user submits for a topic, with the answer as text and the time spent as an
 * int. The ids are boxed Integers, so parentId can be null as in the sample, and an id that was
 * never set reads null rather than 0. useTime is a primitive, so it cannot be null and defaults to
 * 0.
 */
package com.pelrirel.trioedu.bean;

public class TopicAnswerSubmitBean {


    /**
     * topicId : 2
     * userAnswer : A
     * parentId : null
     * userExerciseId : 2
     * useTime : 5
     */

    private Integer topicId;
    private String userAnswer;
    /**
     * Null when unset, and unboxing it into an int would then throw a NullPointerException.
     */
    private Integer parentId;
    private Integer userExerciseId;
    private int useTime;

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getUserExerciseId() {
        return userExerciseId;
    }

    public void setUserExerciseId(Integer userExerciseId) {
        this.userExerciseId = userExerciseId;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
