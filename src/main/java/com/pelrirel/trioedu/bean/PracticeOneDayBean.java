/*
 * Models one daily-practice record as a bean with a nested list of per-topic entries. Both the
 * outer class and TikuTopicIdsBean implement Serializable, so the nested entries do not block Java
 * serialization of the record. The outer record holds category, topic and subject ids plus two
 * dates kept as strings. Its topicIds list holds the individual entries. All accessors are plain
 * get/set pairs with no validation.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc：每日一练
 */
public class PracticeOneDayBean extends BaseBean implements Serializable{


    /**
     * id : 21
     * tikuCategoryId : 318
     * tikuTopicId : 9
     * releaseTime : 2019-10-21
     * subjectId : 490
     * date : 2019-10-22
     */

    private int id;
    private int tikuCategoryId;
    private int tikuTopicId;
    /**
     * Dates are kept as text; nothing in this class parses or checks them.
     */
    private String releaseTime;
    private int subjectId;
    private String date;
    /**
     * Although named topicIds, this holds full entry beans rather than bare ids. It stays null
     * until set, so check for null before iterating.
     */
    private List<TikuTopicIdsBean> topicIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTikuCategoryId() {
        return tikuCategoryId;
    }

    public void setTikuCategoryId(int tikuCategoryId) {
        this.tikuCategoryId = tikuCategoryId;
    }

    public int getTikuTopicId() {
        return tikuTopicId;
    }

    public void setTikuTopicId(int tikuTopicId) {
        this.tikuTopicId = tikuTopicId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<TikuTopicIdsBean> getTopicIds() {
        return topicIds;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * bean.
     */
    public void setTopicIds(List<TikuTopicIdsBean> tikuTopicIds) {
        this.topicIds = tikuTopicIds;
    }

    /**
     * Each entry in topicIds is one of these. Being a static nested class, it can be created and
     * serialized without an outer PracticeOneDayBean instance.
     */
    public static class TikuTopicIdsBean implements Serializable {
        /**
         * id : 41
         * tikuCategoryId : 318
         * topicId : 5
         * releaseTime : 2019-10-21
         * subjectId : 490
         * date : 2019-10-21
         */

        private int id;
        private int tikuCategoryId;
        private int tikuTopicId;
        /**
         * Both tikuTopicId and topicId exist, and the sample above shows only topicId. Each has
         * its own getter and setter, so nothing keeps the two in step.
         */
        private int topicId;
        private String releaseTime;
        private int subjectId;
        private String date;

        public int getTikuTopicId() {
            return tikuTopicId;
        }

        public void setTikuTopicId(int tikuTopicId) {
            this.tikuTopicId = tikuTopicId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTikuCategoryId() {
            return tikuCategoryId;
        }

        public void setTikuCategoryId(int tikuCategoryId) {
            this.tikuCategoryId = tikuCategoryId;
        }

        public int getTopicId() {
            return topicId;
        }

        /**
         * Writes topicId even though the parameter is named tikuTopicId; tikuTopicId changes only
         * through setTikuTopicId.
         */
        public void setTopicId(int tikuTopicId) {
            this.topicId = tikuTopicId;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
