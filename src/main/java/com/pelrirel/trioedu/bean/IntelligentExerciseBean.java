/*
 * Serializable holder for a title, a total topic count and an int type code, each with a plain
 * getter and setter. Unset ints read 0 and an unset title reads null.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;

public class IntelligentExerciseBean implements Serializable {

    private String title;
    private int allTopics;
    private int type;

    public void setAllTopics(int allTopics) {
        this.allTopics = allTopics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllTopics() {
        return allTopics;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
