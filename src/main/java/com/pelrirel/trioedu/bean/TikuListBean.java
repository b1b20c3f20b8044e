/*
 * A paper the user answered, as a row in the answered-paper list. The record id and the paper id
 * are separate ints, both 0 when unset.
 */
package com.pelrirel.trioedu.bean;

/**
 * A paper the user answered: id is the answer record, examDurationTime the allowed
 * minutes.
 */
public class TikuListBean {
    private int id;
    /**
     * Paper the record belongs to, as distinct from the record id above.
     */
    private int paperId;
    private String paperName;
    /**
     * Exam time is text, kept unparsed.
     */
    private String examTime;
    /**
     * Whole minutes, for example 90 means a 90-minute limit.
     */
    private int examDurationTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getExamDurationTime() {
        return examDurationTime;
    }

    public void setExamDurationTime(int examDurationTime) {
        this.examDurationTime = examDurationTime;
    }
}
