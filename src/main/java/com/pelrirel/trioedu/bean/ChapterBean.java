/*
 * Describes the exercise state of one second-level item: its id, code, name, status code and
 * exercise id, plus a list of subjects. Each subject carries its own topic total, progress count,
 * finish status and exercise id. Every accessor returns or stores its field unchanged, and nothing
 * links the outer fields to the subjects.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

public class ChapterBean {

    private int itemSecondId;
    private String itemSecondCode;
    private String itemSecondName;
    /**
     * Held as a plain int with a default of 0; no check limits it to the listed codes.
     */
    private int status;  //获取学季练习状态：2-未开始, 3-进行中, 4-已完成
    /**
     * Kept apart from each subject's exerciseId, so setting one never changes the others.
     */
    private int exerciseId;
    private List<SubjectsBean> subjects;

    public int getItemSecondId() {
        return itemSecondId;
    }

    public void setItemSecondId(int itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public String getItemSecondCode() {
        return itemSecondCode;
    }

    public int getStatus() {
        return status;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setItemSecondCode(String itemSecondCode) {
        this.itemSecondCode = itemSecondCode;
    }

    public String getItemSecondName() {
        return itemSecondName;
    }

    public void setItemSecondName(String itemSecondName) {
        this.itemSecondName = itemSecondName;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Static, so subjects can be created without an enclosing ChapterBean instance.
     */
    public static class SubjectsBean {

        private int subjectId;
        private String subjectName;
        private int totalTopic;//总题数
        /**
         * Nothing keeps finishTopic within totalTopic. A display of 3 out of 10 reads both values
         * as stored, so any progress ratio has to guard against a totalTopic of 0.
         */
        private int finishTopic;//已做题数
        private int finishStatus;  //判断练习单元状态：1-开始答题, 2-继续答题, 3-查看报告
        private int exerciseId;

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getTotalTopic() {
            return totalTopic;
        }

        public void setTotalTopic(int totalTopic) {
            this.totalTopic = totalTopic;
        }

        public int getFinishTopic() {
            return finishTopic;
        }

        public void setFinishTopic(int finishTopic) {
            this.finishTopic = finishTopic;
        }

        public int getFinishStatus() {
            return finishStatus;
        }

        public void setFinishStatus(int finishStatus) {
            this.finishStatus = finishStatus;
        }

        public int getExerciseId() {
            return exerciseId;
        }

        public void setExerciseId(int exerciseId) {
            this.exerciseId = exerciseId;
        }
    }
}
