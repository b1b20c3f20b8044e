/*
 * Pairs the topic being started with its exercise record, as nested beans matching the tikuTopic
 * and exercise objects in the sample. Either one stays null when its object is absent, and only
 * the field names tie them to those keys.
 */
package com.pelrirel.trioedu.bean;

public class TopicBeginTestBean {

    /**
     * tikuTopic : {"id":1,"tikuCategoryId":397,"topicType":"typeRadio","testLocation":"unit","chapterName":"回到现实","number":1,"paperType":"2019上半年民航《空中交通管制》"}
     * exercise : {"id":9,"paperId":0,"sectionId":8,"alreadyDone":0,"lastScore":0,"lastUseTime":0,"process":10,"wrongTopicCount":0,"favoriteTopicCount":0}
     */

    private AnswerTopicBean tikuTopic;
    /**
     * Per the sample, this record carries the done count, process, last score and time, and the
     * wrong and favourite counts.
     */
    private ExerciseTimeBean exercise;

    public AnswerTopicBean getTikuTopic() {
        return tikuTopic;
    }

    public void setTikuTopic(AnswerTopicBean tikuTopic) {
        this.tikuTopic = tikuTopic;
    }

    public ExerciseTimeBean getExercise() {
        return exercise;
    }

    public void setExercise(ExerciseTimeBean exercise) {
        this.exercise = exercise;
    }
}
