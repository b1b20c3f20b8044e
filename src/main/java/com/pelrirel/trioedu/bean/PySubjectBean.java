/*
 * Describes one practice paper with its totals and the user's latest attempt, all as primitive
 * fields. Any value never set therefore stays 0, not null. lastScore is a double so that
 * fractional scores such as the sample's 94.5 fit, while every count and time is an int.
 */
package com.pelrirel.trioedu.bean;

public class PySubjectBean extends BaseBean {

    /**
     * totalExamTime : 120
     * totalScore : 100
     * id : 1
     * paperName : 语文必修1
     * alreadyDone : 55
     * lastScore : 94.5
     * lastUseTime : 45
     * process : 5
     * userExerciseId : 15
     */

    private int totalExamTime;
    private int totalScore;
    private int id;
    private String paperName;
    private int alreadyDone;
    private double lastScore;
    /**
     * The units of lastUseTime and totalExamTime are not fixed by this class. The sample pairs a
     * total of 120 with a last use of 45.
     */
    private int lastUseTime;
    /**
     * In the sample, process (5) is far below alreadyDone (55), and nothing here derives one from
     * the other.
     */
    private int process;
    /**
     * Separate from the paper id in id; it reads 0 when no exercise session has been set.
     */
    private int userExerciseId;

    public int getTotalExamTime() {
        return totalExamTime;
    }

    public void setTotalExamTime(int totalExamTime) {
        this.totalExamTime = totalExamTime;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getAlreadyDone() {
        return alreadyDone;
    }

    public void setAlreadyDone(int alreadyDone) {
        this.alreadyDone = alreadyDone;
    }

    public double getLastScore() {
        return lastScore;
    }

    public void setLastScore(double lastScore) {
        this.lastScore = lastScore;
    }

    public int getLastUseTime() {
        return lastUseTime;
    }

    public void setLastUseTime(int lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getUserExerciseId() {
        return userExerciseId;
    }

    public void setUserExerciseId(int userExerciseId) {
        this.userExerciseId = userExerciseId;
    }
}
