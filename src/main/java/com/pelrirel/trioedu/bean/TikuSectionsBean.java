package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * A section of a chapter with the ids of its topics; index is its 1-based place, set on
 * the client.
 */
public class TikuSectionsBean {
    private String sectionName;
    private int index;
    private List<TikuTopicBean> tikuTopic;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<TikuTopicBean> getTikuTopic() {
        return tikuTopic;
    }

    public void setTikuTopic(List<TikuTopicBean> tikuTopic) {
        this.tikuTopic = tikuTopic;
    }

    /**
     * One topic id of a section.
     */
    public static class TikuTopicBean {
        private Integer topicId;

        public Integer getTopicId() {
            return topicId;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }
    }
}
