/*
 * Holds the details of one order: int order and commodity ids, the commodity name and cover, price
 * and discount values as Strings, and two long time values, now and orderTime. Accessors store and
 * return their fields unchanged.
 */
package com.pelrirel.trioedu.bean;

public class MyOrderDetailBean {

    /**
     * Both ids are primitive ints, so a missing id reads 0 rather than null.
     */
    private int id;
    private int commodityId;
    private String commodityName;
    /**
     * This and the other price and coupon values are Strings returned as stored, so any arithmetic
     * on them needs a null check and parsing first.
     */
    private String realPrice;
    /**
     * now and orderTime share the long type, so a caller can subtract one from the other. With now
     * at 5000 and orderTime at 2000 the difference is 3000, and an unset field reads 0.
     */
    private long now;
    private long orderTime;
    private String payNum;
    private String comCoverUrl;
    private String couponInstead;
    private String originalPrice;
    private String payPrice;
    private String discountNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getComCoverUrl() {
        return comCoverUrl;
    }

    public void setComCoverUrl(String comCoverUrl) {
        this.comCoverUrl = comCoverUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getDiscountNo() {
        return discountNo;
    }

    public void setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
    }

    public String getCouponInstead() {
        return couponInstead;
    }

    public void setCouponInstead(String couponInstead) {
        this.couponInstead = couponInstead;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
