/*
 * Holds a question bank's id, category, name, description and sale type, with no logic of its own.
 */
package com.pelrirel.trioedu.bean;

/**
 * A question bank. type: 0 free, 1 free for a limited time, 2 paid, 3 paid (sold outside).
 */
public class ItemBankBean {
    private int id;
    /**
     * Links the bank to its category by id only.
     */
    private int categoryId;
    private String tikuName;
    private String tikuDesc;
    /**
     * An int, so a reply without a type reads 0, which is the free case. A value outside 0 to 3 is
     * kept as it is.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTikuName() {
        return tikuName;
    }

    public void setTikuName(String tikuName) {
        this.tikuName = tikuName;
    }

    public String getTikuDesc() {
        return tikuDesc;
    }

    public void setTikuDesc(String tikuDesc) {
        this.tikuDesc = tikuDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
