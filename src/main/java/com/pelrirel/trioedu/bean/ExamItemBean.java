/*
 * Holds two image resource ids plus an item name and a subject name for one exam entry. All four
 * are set once in the constructor and read only through getters.
 */
package com.pelrirel.trioedu.bean;

public class ExamItemBean {
    private int imageResId;
    private int imageResIcon;
    private String itemName;
    private String subjectName;

    /**
     * The icon comes first and the image id second. Both are ints, so swapped arguments still
     * compile.
     */
    public ExamItemBean(int imageResIcon,int imageResId, String itemName, String subjectName) {
        this.imageResId = imageResId;
        this.itemName = itemName;
        this.imageResIcon = imageResIcon;
        this.subjectName = subjectName;
    }

    public int getImageResIcon() {
        return imageResIcon;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
