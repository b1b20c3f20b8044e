/*
 * Holds the server's reply to placing an order as plain getters and setters, with a nested holder
 * for the fields of a mobile pay request. The class does no checking, so any field may be null
 * when the reply leaves it out, and callers choose which of the three payment fields to read.
 */
package com.pelrirel.trioedu.bean;

/**
 * Reply to placing an order for payment: zero is "0" when nothing is left to pay,
 * aliPerOrder is the Alipay order string and wxPerOrder the WeChat pay request.
 */
public class AdvanceOrderBean {
    /**
     * Text, not a boolean or number: the test for "0" is a string comparison, and a missing value
     * stays null rather than reading as "0".
     */
    private String zero;
    private String aliPerOrder;
    /**
     * A nested object rather than a string; it stays null when the reply carries no pay request of
     * this kind.
     */
    private WXPerOrder wxPerOrder;

    public String getZero() {
        return zero;
    }

    public void setZero(String zero) {
        this.zero = zero;
    }

    public String getAliPerOrder() {
        return aliPerOrder;
    }

    public void setAliPerOrder(String aliPerOrder) {
        this.aliPerOrder = aliPerOrder;
    }

    public WXPerOrder getWxPerOrder() {
        return wxPerOrder;
    }

    public void setWxPerOrder(WXPerOrder wxPerOrder) {
        this.wxPerOrder = wxPerOrder;
    }

    /**
     * WeChat pay request fields as the server signs them.
     */
    public static class WXPerOrder {
        /**
         * All seven values are strings, timestamp included, so they can be handed on exactly as
         * received without any number conversion.
         */
        private String appid_wx;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String package_wx;
        private String sign;

        public String getAppid_wx() {
            return appid_wx;
        }

        public void setAppid_wx(String appid_wx) {
            this.appid_wx = appid_wx;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackage_wx() {
            return package_wx;
        }

        public void setPackage_wx(String package_wx) {
            this.package_wx = package_wx;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
