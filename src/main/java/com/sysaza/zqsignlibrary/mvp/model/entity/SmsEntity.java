package com.sysaza.zqsignlibrary.mvp.model.entity;

/**
 * Reply to requesting a signing SMS code; sms_id identifies the code sent.
 */
public class SmsEntity {
    private String code;
    private String msg;
    private String sms_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSms_id() {
        return sms_id;
    }

    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }
}
