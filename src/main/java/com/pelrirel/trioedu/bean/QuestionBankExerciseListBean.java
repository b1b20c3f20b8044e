/*
 * Represents one chapter of a question bank as an expandable parent row for the
 * BaseRecyclerViewAdapterHelper adapter. The AbstractExpandableItem base keeps that library's own
 * list of child TikuSectionsBean items. The chapter also carries topic and done-topic counts and a
 * separate tikuSections list. Its getLevel and getItemType return fixed values.
 */
package com.pelrirel.trioedu.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionBankExerciseListBean extends AbstractExpandableItem<TikuSectionsBean> implements MultiItemEntity, Serializable{

    /**
     * id : 1
     * chapterName : 语文必修1
     * topicCount : 95
     * doneTopicCount : 23
     * userExerciseId : 12
     */

    private int index;
    private int id;
    private String chapterName;
    private int topicCount;
    private int doneTopicCount;
    private int userExerciseId;
    /**
     * A plain field of this class, apart from the base class's child list, so setting it does not
     * fill the children the adapter expands.
     */
    private List<TikuSectionsBean> tikuSections;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public int getDoneTopicCount() {
        return doneTopicCount;
    }

    public void setDoneTopicCount(int doneTopicCount) {
        this.doneTopicCount = doneTopicCount;
    }

    public int getUserExerciseId() {
        return userExerciseId;
    }

    public void setUserExerciseId(int userExerciseId) {
        this.userExerciseId = userExerciseId;
    }

    public List<TikuSectionsBean> getTikuSections() {
        return tikuSections;
    }

    public void setTikuSections(List<TikuSectionsBean> tikuSections) {
        this.tikuSections = tikuSections;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
