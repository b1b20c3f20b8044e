package com.pelrirel.sharestatistic;

import android.app.Activity;

import com.pelrirel.sharestatistic.entity.SDescription;
import com.pelrirel.sharestatistic.entity.SImage;
import com.pelrirel.sharestatistic.entity.SharePlatType;
import com.pelrirel.sharestatistic.inter.ISharePlatResultListener;

/**
 * Facade for sharing. Every method delegates to the IShareToPlat held by ShareInit, so
 * ShareInit.init() or plat() must have run first.
 */
public class ShareApi {


    private ShareApi() {
    }

    /**
     * Lazily created singleton: the holder class is initialised once, on the first call.
     */
    public static ShareApi getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ShareApi INSTANCE = new ShareApi();
    }

    /**
     * 分享文字
     *  @param platType             平台
     * @param shareText            分享的文字
     * @param thumbImage 分享的图标
     * @param callback             回调
     */
    public void shareText(Activity activity, SharePlatType platType, String shareText, SImage thumbImage, ISharePlatResultListener callback) {
        ShareInit.getInstance().getPlat().shareText(activity,platType,shareText,thumbImage,callback);
    }

    /**
     * 分享图片
     * @param activity
     * @param platType
     * @param shareText                 文字说明
     * @param shareImage               图片
     * @param thumbImage 缩略图
     * @param callback                  回调
     */
    public void shareImage(Activity activity, SharePlatType platType, String shareText, SImage shareImage, SImage thumbImage, ISharePlatResultListener callback) {
        ShareInit.getInstance().getPlat().shareImage(activity,platType,shareText,shareImage,thumbImage,callback);
    }

    /**
     * 分享多图
     * @param callback
     * @param activity
     * @param platType
     * @param shareText                 文字说明
     * @param thumbImage 缩略图（默认实现中未使用）
     * @param shareImages               图片数组
     */
    public void shareMultiImages(ISharePlatResultListener callback, Activity activity, SharePlatType platType, String shareText, SImage thumbImage, SImage... shareImages) {
        // Argument order differs from the other methods. The callback comes first because
        // shareImages is varargs and must be last.
        ShareInit.getInstance().getPlat().shareMultiImages(callback,activity,platType,shareText,thumbImage,shareImages);
    }

    /**
     * 分享视频
     * @param activity
     * @param platType
     * @param shareText   文字说明
     * @param netVideoUrl 视频地址
     * @param withDesc    视频描述
     * @param callback    回调
     */
    public void shareVideo(Activity activity, SharePlatType platType, String shareText, String netVideoUrl, SDescription withDesc, ISharePlatResultListener callback) {
        // withDesc must not be null with the default implementation, which reads its title,
        // thumbnail and description. The same applies to shareMusic and shareUrl.
        ShareInit.getInstance().getPlat().shareVideo(activity,platType,shareText,netVideoUrl,withDesc,callback);
    }

    /**
     *  分享音乐
     * @param activity
     * @param platType
     * @param musicPlayUrl 音乐播放地址
     * @param withDesc     音乐描述
     * @param targetJumpUrl 点击音乐卡片跳转的地址
     * @param callback     回调
     */
    public void shareMusic(Activity activity, SharePlatType platType, String musicPlayUrl, SDescription withDesc, String targetJumpUrl, ISharePlatResultListener callback) {
        ShareInit.getInstance().getPlat().shareMusic(activity,platType,musicPlayUrl,withDesc,targetJumpUrl,callback);
    }

    /**
     * 分享网页
     * @param activity
     * @param platType
     * @param shareUrl
     * @param withDesc
     * @param callback
     */
    public void shareUrl(Activity activity, SharePlatType platType, String shareUrl, SDescription withDesc, ISharePlatResultListener callback) {
        ShareInit.getInstance().getPlat().shareUrl(activity,platType,shareUrl,withDesc,callback);
    }
}
