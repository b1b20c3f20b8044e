/*
 * Holds one option of a choice topic as text plus two int flags, with no logic of its own.
 */
package com.pelrirel.trioedu.bean;

/**
 * One option of a choice topic. correctFlag 1 marks a right option; isSelect 1 marks the
 * user's pick.
 */
public class AnswerChoseOptionBean {
    private String optionNo;
    private String optionName;
    /**
     * A plain int, so an option the reply leaves unflagged reads as 0, the same as a wrong option.
     */
    private int correctFlag;
    /**
     * Also defaults to 0, which means unselected.
     */
    private int isSelect;

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getCorrectFlag() {
        return correctFlag;
    }

    public void setCorrectFlag(int correctFlag) {
        this.correctFlag = correctFlag;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
