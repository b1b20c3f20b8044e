package com.pelrirel.sharestatistic.inter;

/**
 * 各分享平台的 key / secret 配置，由应用实现并交给 ShareInit.config()。
 * ShareInit.init() calls the four methods in this order: SDK first, then each platform.
 */
public interface IPlatKeySecretConfig {

    /**
     * 初始化分享 SDK（含渠道）
     */
    void initSDKWithChannel();

    /**
     * 配置 QQ / QQ空间
     */
    void configQQ();

    /**
     * 配置微信 / 朋友圈
     */
    void configWechat();

    /**
     * 配置新浪微博
     */
    void configWeibo();
}
