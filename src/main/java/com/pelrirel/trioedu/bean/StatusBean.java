/*
 * Holds a 0/1 completion flag and a price. realPrice starts at -1, so a reader can tell an unset
 * price from a price of 0 that was actually assigned.
 */
package com.pelrirel.trioedu.bean;

public class StatusBean {

    /**
     * status : 0  是否完成购买，或者完成做题，或者完成充值  0：没有，1：有
     */

    private int status;
    private double realPrice = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }
}
