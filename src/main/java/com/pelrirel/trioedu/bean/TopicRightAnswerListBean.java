/*
 * Holds one correct answer option, its analysis text and a boolean chosen flag that starts false.
 */
package com.pelrirel.trioedu.bean;

public class TopicRightAnswerListBean {


    /**
     * correctAnswer : A
     * isChose : false
     */

    private String correctAnswer;
    /**
     * The field is isChose, but its accessors are isChose() and setChose(). Field-based
     * serialization uses the key isChose, while bean-property tools would see a property named
     * chose.
     */
    private boolean isChose;
    private String topicAnalysis;

    public String getTopicAnalysis() {
        return topicAnalysis;
    }

    public void setTopicAnalysis(String topicAnalysis) {
        this.topicAnalysis = topicAnalysis;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
