/*
 * Groups the courses of one first-level category under that category's id and name.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * One course group of the home page (first-level category) with its courses.
 */
public class CourseTypeItemBean {
    private String itemOneId;
    private String itemOneName;
    /**
     * CoursesListNewBean also carries itemOneId and itemOneName, so each course keeps its group
     * when the lists are flattened.
     */
    private List<CoursesListNewBean> itemOne;

    public String getItemOneId() {
        return itemOneId;
    }

    public void setItemOneId(String itemOneId) {
        this.itemOneId = itemOneId;
    }

    public String getItemOneName() {
        return itemOneName;
    }

    public void setItemOneName(String itemOneName) {
        this.itemOneName = itemOneName;
    }

    public List<CoursesListNewBean> getItemOne() {
        return itemOne;
    }

    public void setItemOne(List<CoursesListNewBean> itemOne) {
        this.itemOne = itemOne;
    }
}
