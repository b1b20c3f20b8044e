package com.pelrirel.trioedu.bean;

/**
 * A question bank in the study record. QuestionsAdapter reads the name field directly.
 */
public class QuestionsBean {
    private String id;
    public String name;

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
