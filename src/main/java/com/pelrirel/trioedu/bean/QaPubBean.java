/*
 * Wraps a single int question id, which reads 0 until set.
 */
package com.pelrirel.trioedu.bean;

public class QaPubBean {

    /**
     * queId : 1
     */

    private int queId;

    public int getQueId() {
        return queId;
    }

    public void setQueId(int queId) {
        this.queId = queId;
    }
}
