/*
 * A recommended search word for Q&A, kept as a single text value.
 */
package com.pelrirel.trioedu.bean;

/**
 * A recommended Q&A search word.
 */
public class SearchRecommendBean {
    private String itemValue;

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
