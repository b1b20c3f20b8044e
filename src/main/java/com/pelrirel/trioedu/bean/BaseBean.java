package com.pelrirel.trioedu.bean;

/**
 * Envelope of every server reply: code 1 (ResultCodeEnum.SUCCESS) means ok, msg explains a
 * failure, data carries the payload.
 */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isOk() {
        return code == 1;
    }
}
