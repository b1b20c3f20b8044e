package com.pelrirel.trioedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A section of a chapter with the ids of its topics; index is its 1-based place, set on
 * the client. It is the child row (type 1) under its chapter in the expandable list.
 */
public class TikuSectionsBean implements MultiItemEntity {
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

    @Override
    public int getItemType() {
        return 1;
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
