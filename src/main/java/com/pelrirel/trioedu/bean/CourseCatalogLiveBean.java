/*
 * Holds a course's live schedule as three lists of a nested lesson holder, with the paging
 * counters of the past-lesson list stored flat beside them. Everything is plain getters and
 * setters. The class never checks the counters against the list sizes.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * Live lessons of a course: today's and the following ones, and one page of past
 * lessons (historyLive) with its paging counters.
 */
public class CourseCatalogLiveBean {
    /**
     * Any of the three lists may be null when the reply leaves it out, so callers check before
     * iterating.
     */
    private List<LiveBean> todayLive;
    private List<LiveBean> followLive;
    private List<LiveBean> historyLive;
    /**
     * These are the same counters as in BaseListBean. pageNum equal to pageCount means the last
     * page of past lessons has been returned; for example, pageNum 3 with pageCount 3.
     */
    private int pageNum;
    private int pageSize;
    private int pageCount;
    private int rowCount;

    public List<LiveBean> getTodayLive() {
        return todayLive;
    }

    public void setTodayLive(List<LiveBean> todayLive) {
        this.todayLive = todayLive;
    }

    public List<LiveBean> getFollowLive() {
        return followLive;
    }

    public void setFollowLive(List<LiveBean> followLive) {
        this.followLive = followLive;
    }

    public List<LiveBean> getHistoryLive() {
        return historyLive;
    }

    public void setHistoryLive(List<LiveBean> historyLive) {
        this.historyLive = historyLive;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * One live lesson; liveid and recordid are set once a replay exists.
     */
    public static class LiveBean {
        private String lessonName;
        /**
         * Date, start and end are separate strings, not parsed times. Comparing or sorting lessons
         * needs parsing, and the class does not enforce any format.
         */
        private String lessonDate;
        private String lessonTimeStart;
        private String lessonTimeEnd;
        private String domain;
        private String liveroomIdGh;
        private String passWord;
        /**
         * Both are strings, so a caller that tests whether a replay can be opened should check for
         * empty as well as null.
         */
        private String liveid;
        private String recordid;

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getLessonDate() {
            return lessonDate;
        }

        public void setLessonDate(String lessonDate) {
            this.lessonDate = lessonDate;
        }

        public String getLessonTimeStart() {
            return lessonTimeStart;
        }

        public void setLessonTimeStart(String lessonTimeStart) {
            this.lessonTimeStart = lessonTimeStart;
        }

        public String getLessonTimeEnd() {
            return lessonTimeEnd;
        }

        public void setLessonTimeEnd(String lessonTimeEnd) {
            this.lessonTimeEnd = lessonTimeEnd;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getLiveroomIdGh() {
            return liveroomIdGh;
        }

        public void setLiveroomIdGh(String liveroomIdGh) {
            this.liveroomIdGh = liveroomIdGh;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public String getLiveid() {
            return liveid;
        }

        public void setLiveid(String liveid) {
            this.liveid = liveid;
        }

        public String getRecordid() {
            return recordid;
        }

        public void setRecordid(String recordid) {
            this.recordid = recordid;
        }
    }
}
