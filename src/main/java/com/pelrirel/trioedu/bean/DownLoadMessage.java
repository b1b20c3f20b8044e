/*
 * Wraps one int event code that is fixed at construction and read back through getMessageType. Any
 * int is accepted, not only the four constants.
 */
package com.pelrirel.trioedu.bean;

public class DownLoadMessage {
    public static final int DOWN_FINISH=1;
    public static final int DOWN_REFRESH=2;
    public static final int DOWN_STOP=3;
    public static final int DOWN_DELETE=4;
    private int type;

    public DownLoadMessage(int type) {
        this.type = type;
    }

    public int getMessageType() {
        return type;
    }
}
