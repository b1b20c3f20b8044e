/*
 * A page of system messages for the message centre: pageNum and pageCount place the page, and data
 * holds its messages as nested item beans. The getters and setters only read and write fields,
 * with no checks or conversion.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * One page of system messages.
 */
public class MessageCenterListBean {
    /**
     * Number of the page this bean holds; an unset value stays 0.
     */
    private int pageNum;
    /**
     * Total page count, read next to pageNum to decide whether a further page exists.
     */
    private int pageCount;
    /**
     * Messages on this page; null until setData is called, so callers must check before iterating.
     */
    private List<MessageCenterItemBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<MessageCenterItemBean> getData() {
        return data;
    }

    public void setData(List<MessageCenterItemBean> data) {
        this.data = data;
    }

    /**
     * A system message; readFlag 1 means read, createTime is in milliseconds.
     */
    public static class MessageCenterItemBean {
        private int messageId;
        private String title;
        private String content;
        /**
         * Boxed Long, so it can be null where the int fields cannot, and unboxing a null value
         * throws.
         */
        private Long createTime;
        /**
         * An unset flag stays 0, which is not the read value 1.
         */
        private int readFlag;

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}
