/*
 * Three header values handed to a web page through a JS bridge, each plain text.
 */
package com.pelrirel.trioedu.bean;

/**
 * Request headers handed to the answer-analysis page through the JS bridge.
 */
public class WebHeaderBean {
    /**
     * Authorization value sent with the page's requests; null until set.
     */
    private String authorization;
    private String source;
    private String version;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
