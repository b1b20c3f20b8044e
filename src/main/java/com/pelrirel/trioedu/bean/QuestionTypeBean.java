/*
 * Reports, for one subject, question counts grouped into four nested beans keyed answer, multiple,
 * case and radio. Each group holds a total, a done count and, for most groups, a progress figure.
 * The JSON key case is a Java keyword, so the outer field and CaseBean's count are both named
 * caseX and mapped back with Gson's @SerializedName. A group whose object is absent from the data
 * stays null here, while counts inside a present group default to 0.
 */
package com.pelrirel.trioedu.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取某些题的做过的题的状态，和所有题数。
 */
public class QuestionTypeBean {

    /**
     * subjectNum : 0
     * subjectName : 选择题
     * answer : {"answerDo":0,"answer":0,"answerProcess":0}
     * multiple : {"multipleProcess":0,"multipleDo":0,"multiple":0}
     * case : {"caseProcess":0,"caseDo":0,"case":0}
     * radio : {"radioDo":0,"radio":0}
     */

    private int subjectNum;
    private String subjectName;
    private AnswerBean answer;
    private MultipleBean multiple;
    /**
     * Without this annotation Gson would look for a key named caseX and never fill this field from
     * the case object.
     */
    @SerializedName("case")
    private CaseBean caseX;
    private RadioBean radio;

    public int getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(int subjectNum) {
        this.subjectNum = subjectNum;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public MultipleBean getMultiple() {
        return multiple;
    }

    public void setMultiple(MultipleBean multiple) {
        this.multiple = multiple;
    }

    public CaseBean getCaseX() {
        return caseX;
    }

    public void setCaseX(CaseBean caseX) {
        this.caseX = caseX;
    }

    public RadioBean getRadio() {
        return radio;
    }

    public void setRadio(RadioBean radio) {
        this.radio = radio;
    }

    /**
     * Group under the answer key: answer holds the total, answerDo the done count and
     * answerProcess the progress.
     */
    public static class AnswerBean {
        /**
         * answerDo : 0
         * answer : 0
         * answerProcess : 0
         */

        private int answerDo;
        private int answer;
        private int answerProcess;

        public int getAnswerDo() {
            return answerDo;
        }

        public void setAnswerDo(int answerDo) {
            this.answerDo = answerDo;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getAnswerProcess() {
            return answerProcess;
        }

        public void setAnswerProcess(int answerProcess) {
            this.answerProcess = answerProcess;
        }
    }

    /**
     * Same three values as AnswerBean under the multiple prefix: multiple is the total, multipleDo
     * the done count and multipleProcess the progress.
     */
    public static class MultipleBean {
        /**
         * multipleProcess : 0
         * multipleDo : 0
         * multiple : 0
         */

        private int multipleProcess;
        private int multipleDo;
        private int multiple;

        public int getMultipleProcess() {
            return multipleProcess;
        }

        public void setMultipleProcess(int multipleProcess) {
            this.multipleProcess = multipleProcess;
        }

        public int getMultiple() {
            return multiple;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public int getMultipleDo() {
            return multipleDo;
        }

        public void setMultipleDo(int multipleDo) {
            this.multipleDo = multipleDo;
        }
    }

    /**
     * Same pattern for the case key, with caseDo and caseProcess kept beside the renamed total.
     */
    public static class CaseBean {
        /**
         * caseProcess : 0
         * caseDo : 0
         * case : 0
         */

        private int caseProcess;
        private int caseDo;
        /**
         * The inner total is also keyed case, so it needs the same renaming as the outer field;
         * getCaseX returns it.
         */
        @SerializedName("case")
        private int caseX;

        public int getCaseProcess() {
            return caseProcess;
        }

        public void setCaseProcess(int caseProcess) {
            this.caseProcess = caseProcess;
        }

        public int getCaseDo() {
            return caseDo;
        }

        public void setCaseDo(int caseDo) {
            this.caseDo = caseDo;
        }

        public int getCaseX() {
            return caseX;
        }

        public void setCaseX(int caseX) {
            this.caseX = caseX;
        }
    }

    /**
     * The sample for this group has only radioDo and radio, with no progress key.
     */
    public static class RadioBean {
        /**
         * radioDo : 0
         * radio : 0
         */

        private int radioDo;
        private int radio;
        /**
         * Has no annotation and does not follow the Process suffix the other groups use, so it
         * stays 0 unless the data carries the exact key radioDoProcess.
         */
        private int radioDoProcess;

        public int getRadioDoProcess() {
            return radioDoProcess;
        }

        public void setRadioDoProcess(int radioDoProcess) {
            this.radioDoProcess = radioDoProcess;
        }

        public int getRadioDo() {
            return radioDo;
        }

        public void setRadioDo(int radioDo) {
            this.radioDo = radioDo;
        }

        public int getRadio() {
            return radio;
        }

        public void setRadio(int radio) {
            this.radio = radio;
        }
    }
}
