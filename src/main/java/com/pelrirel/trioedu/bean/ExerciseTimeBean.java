/*
 * Holds one Integer, useTime, through a plain getter and setter; the getter returns null while it
 * is unset.
 */
package com.pelrirel.trioedu.bean;

public class ExerciseTimeBean {

    private Integer useTime;

    public Integer getUseTime() {
        return useTime;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }
}
