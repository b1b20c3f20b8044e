/*
 * A page of the user's orders: pageNum and pageCount place the page, and data holds nested
 * OrderItemBean entries. Each order carries its commodity, its prices, its pay state and the
 * coupons used on it. All values are kept as delivered, mostly as strings, and the accessors
 * neither check nor convert them.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * One page of orders.
 */
public class MyOrderListBean {
    /**
     * Number of the page held; 0 until set.
     */
    private int pageNum;
    /**
     * Total number of pages, compared with pageNum to tell whether more orders can be loaded.
     */
    private int pageCount;
    /**
     * Orders on this page; null until setData is called.
     */
    private List<OrderItemBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<OrderItemBean> getData() {
        return data;
    }

    public void setData(List<OrderItemBean> data) {
        this.data = data;
    }

    /**
     * An order. payStatus is the status text; enablePay "0" allows buying again; libList holds
     * the coupons used.
     */
    public static class OrderItemBean {
        /**
         * Record id of the order, kept apart from orderNum; both are plain strings with no format
         * check here.
         */
        private String id;
        private String orderNum;
        /**
         * Commodity the order bought, which is the key a repeat purchase refers to.
         */
        private String commodityId;
        private String commodityName;
        private String coverUrl;
        /**
         * Both prices are text, so any arithmetic or comparison must parse them first, and a null
         * or non-numeric value fails that parse.
         */
        private String originalPrice;
        private String realPrice;
        /**
         * Status text ready to show as it is; no code here maps it to a number.
         */
        private String payStatus;
        /**
         * A string, so test it with "0".equals(enablePay); a null value then simply means buying
         * again is not allowed.
         */
        private String enablePay;
        /**
         * Coupons used on this order; null until set, and may hold none.
         */
        private List<CouponItemBean> libList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getEnablePay() {
            return enablePay;
        }

        public void setEnablePay(String enablePay) {
            this.enablePay = enablePay;
        }

        public List<CouponItemBean> getLibList() {
            return libList;
        }

        public void setLibList(List<CouponItemBean> libList) {
            this.libList = libList;
        }
    }
}
