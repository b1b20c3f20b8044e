/*
 * These are the platforms the share API accepts; DefaultShareToPlatImpl maps each one to a
 * SHARE_MEDIA constant.
 */
package com.pelrirel.sharestatistic.entity;

/**
 * 我们项目今支持这些平台
 */
public enum SharePlatType {

    QQ,QZONE,WeChat,WeChatCircle,Weibo
}
