/*
 * Shared string constants: a relative upgrade download path and a customer-service chat address.
 */
package com.lanvelix.commonsdk;

public interface Api {

    //自动升级apk接口
    String UPGRADE_APK_URL = "downloadApp";

    /**
     * 客服链接
     */
    String CONTRACT_CUSTOMER_SERVICE = "http://chat.looyuoms.com/chat/chat/p.do?c=YOUR_COMPANY_ID&f=YOUR_F_ID&g=YOUR_G_ID";
}
