/*
 * Holds four strings for contract signing with plain getters and setters; the bean neither checks
 * nor transforms them.
 */
package com.pelrirel.trioedu.bean;

/**
 * Contract-signing data from /app/user/protocol, passed on to SignLibraryActivity.
 */
public class CourseSignBean {
    /**
     * A plain string like the other three values, handed on as received.
     */
    private String privateKey;
    private String zqId;
    private String userCode;
    private String contractNo;

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getZqId() {
        return zqId;
    }

    public void setZqId(String zqId) {
        this.zqId = zqId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}
