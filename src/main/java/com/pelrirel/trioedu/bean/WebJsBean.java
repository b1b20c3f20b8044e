/*
 * Packs a header bean and a topic-info data bean into the object handed from Java to page script,
 * as the description says. Each part stays null until set.
 */
package com.pelrirel.trioedu.bean;

/**
 * @desc：java 传递给JS的数据
 */
public class WebJsBean {

    private WebTopicInfoBean data;
    private WebHeaderBean header;

    public WebTopicInfoBean getData() {
        return data;
    }

    public void setData(WebTopicInfoBean data) {
        this.data = data;
    }

    public WebHeaderBean getHeader() {
        return header;
    }

    public void setHeader(WebHeaderBean header) {
        this.header = header;
    }
}
