package com.pelrirel.trioedu.bean;

/**
 * A subject of a question bank; check marks the one picked in the dialog.
 */
public class SubjectBean {
    private int id;
    private String subjectName;
    /**
     * Set on the client only.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
