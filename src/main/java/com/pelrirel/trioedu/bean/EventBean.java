package com.pelrirel.trioedu.bean;

/**
 * EventBus message. type: 100 logged in, 101 logged out, 102 identity verified, 103 refresh
 * order lists, 104 close order page, 105 purchase done, 106 question published.
 */
public class EventBean {
    private int type;
    private String msg;

    public EventBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
