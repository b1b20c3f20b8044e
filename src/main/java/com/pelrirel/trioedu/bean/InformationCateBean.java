/*
 * Holds a news category's id and name. It is Serializable so it can travel in a fragment's
 * argument bundle.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;

/**
 * A news category; passed to InformationListPagerFragment in its arguments.
 */
public class InformationCateBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
