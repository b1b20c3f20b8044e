/*
 * Holds one course row and serves a multi-type list. getItemType picks the row layout from the
 * client-side title flag, so the same class can stand for either a group title row or a course row
 * in one list.
 */
package com.pelrirel.trioedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A course in a list. On the home page a bean with title set stands for a group title
 * row (view type 100); courses are view type 101, as CourseAdapter registers them.
 */
public class CoursesListNewBean implements MultiItemEntity {
    private int classTypeId;
    private String commodityId;
    private String name;
    private String cover;
    /**
     * Both prices are text and shown as sent; any arithmetic on them needs parsing.
     */
    private String realPrice;
    private String originalPrice;
    private int buyNum;
    /**
     * These repeat the group fields from CourseTypeItemBean, so a title row can be built from any
     * course of that group by setting title to true.
     */
    private String itemOneId;
    private String itemOneName;
    /**
     * Set on the client only; the server never sends it.
     */
    private boolean title;

    public int getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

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

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // The type is read from title on every call. setTitle(true) gives 100; a fresh bean gives
        // 101, because the flag defaults to false.
        return title ? 100 : 101;
    }
}
