/*
 * Builds and sends a UMeng ShareAction for each kind of content. Each method turns its SImage or
 * SDescription inputs into UMeng media objects, maps the SharePlatType to a SHARE_MEDIA, wraps the
 * caller's listener in a DefaultShareResultListener, and then calls share(). buildImage converts
 * an SImage by trying its sources in priority order. The two exchange methods translate platforms
 * in each direction, so results are reported with the project's own enum.
 */
package com.pelrirel.sharestatistic.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.pelrirel.sharestatistic.entity.SDescription;
import com.pelrirel.sharestatistic.entity.SImage;
import com.pelrirel.sharestatistic.entity.SharePlatType;
import com.pelrirel.sharestatistic.inter.ISharePlatResultListener;
import com.pelrirel.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 *  默认实现类
 */
public class DefaultShareToPlatImpl implements IShareToPlat<SHARE_MEDIA> {
    @Override
    public void shareText(Activity activity, SharePlatType platType, String shareText, SImage thumbImage, ISharePlatResultListener callback) {
        // This is built before the null check; a null thumbImage yields null here and the media
        // step below is skipped, so the text is shared alone.
        UMImage umImage = buildImage(activity, thumbImage);
        ShareAction shareAction = new ShareAction(activity);
        if (thumbImage != null) {//如果有图标
            shareAction.withMedia(umImage);
        }
        // Unlike the other methods, the text is attached here even when it is empty.
        shareAction.withText(shareText)
                .setPlatform(exchangeSharePlatToThirdPlat(platType))
                .setCallback(new DefaultShareResultListener(this, callback))
                .share();

    }

    @Override
    public void shareImage(Activity activity, SharePlatType platType, String shareText, SImage shareImage, SImage thumbImage, ISharePlatResultListener callback) {
        // The shared image comes from shareImage; thumbImage only becomes its thumb, and only when
        // both inputs are present.
        UMImage imageUM = buildImage(activity, shareImage);
        ShareAction shareAction = new ShareAction(activity);
        if (thumbImage != null && imageUM != null) {//如果有缩略图
            imageUM.setThumb(buildImage(activity, thumbImage));
        }

        // Null or empty text is not attached, so an image-only share has no caption.
        if (!TextUtils.isEmpty(shareText)) {
            shareAction.withText(shareText);
        }
        shareAction.withMedia(imageUM)
                .setPlatform(exchangeSharePlatToThirdPlat(platType))
                .setCallback(new DefaultShareResultListener(this, callback))
                .share();
    }

    @Override
    public void shareMultiImages(ISharePlatResultListener callback, Activity activity, SharePlatType platType, String shareText, SImage thumbImage, SImage... shareImages) {
        // One UMImage is built per input, in the same order; an empty shareImages array gives an
        // empty media array.
        UMImage[] umImages = new UMImage[shareImages.length];
        for (int i = 0; i < umImages.length; i++) {
            umImages[i] = buildImage(activity, shareImages[i]);
        }
        ShareAction shareAction = new ShareAction(activity);
        if (!TextUtils.isEmpty(shareText)) {
            shareAction.withText(shareText);
        }
        shareAction.withMedias(umImages)
                .setPlatform(exchangeSharePlatToThirdPlat(platType))
                .setCallback(new DefaultShareResultListener(this, callback))
                .share();
    }

    @Override
    public void shareVideo(Activity activity, SharePlatType platType, String shareText, String netVideoUrl, SDescription withDesc, ISharePlatResultListener callback) {
        // withDesc is used without a null check, so callers must pass an SDescription; only a
        // non-empty title and description and a non-null thumb are copied onto the video.
        UMVideo video = new UMVideo(netVideoUrl);
        if (!TextUtils.isEmpty(withDesc.getTitle())) {
            video.setTitle(withDesc.getTitle());
        }
        if (withDesc.getThumbImage() != null) {
            video.setThumb(buildImage(activity,withDesc.getThumbImage()));
        }
        if (!TextUtils.isEmpty(withDesc.getDescription())) {
            video.setDescription(withDesc.getDescription());
        }

        ShareAction shareAction = new ShareAction(activity);
        if (!TextUtils.isEmpty(shareText)) {
            shareAction.withText(shareText);
        }
        shareAction.setPlatform(exchangeSharePlatToThirdPlat(platType))
                .withMedia(video)
                .setCallback(new DefaultShareResultListener(this, callback))
                .share();
    }

    @Override
    public void shareMusic(Activity activity, SharePlatType platType, String musicPlayUrl, SDescription withDesc, String targetJumpUrl, ISharePlatResultListener callback) {
        // Music uses the same description handling as video, plus an optional jump target that is
        // set only when targetJumpUrl is non-empty.
        UMusic music = new UMusic(musicPlayUrl);
        if (!TextUtils.isEmpty(withDesc.getTitle())) {
            music.setTitle(withDesc.getTitle());
        }
        if (withDesc.getThumbImage() != null) {
            music.setThumb(buildImage(activity,withDesc.getThumbImage()));
        }
        if (!TextUtils.isEmpty(withDesc.getDescription())) {
            music.setDescription(withDesc.getDescription());
        }
        if (!TextUtils.isEmpty(targetJumpUrl)) {
            music.setmTargetUrl(targetJumpUrl);
        }
        // No share text is attached for music; the card's title and description carry the wording.
        new ShareAction(activity).setPlatform(exchangeSharePlatToThirdPlat(platType))
                .withMedia(music)
                .setCallback(new DefaultShareResultListener(this, callback))
                .share();
    }

    @Override
    public void shareUrl(Activity activity, SharePlatType platType, String shareUrl, SDescription withDesc, ISharePlatResultListener callback) {
        // This is a web link card, and its title, thumb and description follow the same rules as
        // video and music.
        UMWeb umWeb = new UMWeb(shareUrl);
        if (!TextUtils.isEmpty(withDesc.getTitle())) {
            umWeb.setTitle(withDesc.getTitle());
        }
        if (withDesc.getThumbImage() != null) {
            umWeb.setThumb(buildImage(activity,withDesc.getThumbImage()));
        }
        if (!TextUtils.isEmpty(withDesc.getDescription())) {
            umWeb.setDescription(withDesc.getDescription());
        }
        new ShareAction(activity).setPlatform(exchangeSharePlatToThirdPlat(platType))
                .setCallback(new DefaultShareResultListener(this, callback))
                .withMedia(umWeb)
                .share();
    }


    @Override
    public SHARE_MEDIA exchangeSharePlatToThirdPlat(SharePlatType platType) {
        // pt starts as QQ, so a null platType also maps to QQ; for example, WeChatCircle becomes
        // WEIXIN_CIRCLE and Weibo becomes SINA.
        SHARE_MEDIA pt = SHARE_MEDIA.QQ;
        if (platType == SharePlatType.QQ) {
            pt = SHARE_MEDIA.QQ;
        } else if (platType == SharePlatType.QZONE) {
            pt = SHARE_MEDIA.QZONE;
        } else if (platType == SharePlatType.WeChat) {
            pt = SHARE_MEDIA.WEIXIN;
        } else if (platType == SharePlatType.WeChatCircle) {
            pt = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platType == SharePlatType.Weibo) {
            pt = SHARE_MEDIA.SINA;
        }
        return pt;
    }

    @Override
    public SharePlatType exchangeThirdPlatToSharePlat(SHARE_MEDIA platType) {
        // This is the reverse mapping; a null value or any SHARE_MEDIA other than the five handled
        // here is reported to listeners as QQ.
        SharePlatType pt = SharePlatType.QQ;
        if (platType == SHARE_MEDIA.QQ) {
            pt = SharePlatType.QQ;
        } else if (platType == SHARE_MEDIA.WEIXIN) {
            pt = SharePlatType.WeChat;
        } else if (platType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            pt = SharePlatType.WeChatCircle;
        } else if (platType == SHARE_MEDIA.SINA) {
            pt = SharePlatType.Weibo;
        } else if (platType == SHARE_MEDIA.QZONE) {
            pt = SharePlatType.QZONE;
        }
        return pt;
    }

    /**
     * Returns null for a null SImage or one with no usable source; otherwise the first present
     * source wins. For example, an SImage built from a File and then given a URL through
     * setImageUrl is shared as the URL image.
     */
    private UMImage buildImage(Activity activity, SImage image) {
        UMImage umImage = null;
        if (image != null) {
            if (!TextUtils.isEmpty(image.getImageUrl())) {
                umImage = new UMImage(activity, image.getImageUrl());
            } else if (image.getBitmap() != null) {
                umImage = new UMImage(activity, image.getBitmap());
            } else if (image.getBytes() != null && image.getBytes().length > 0) {
                umImage = new UMImage(activity, image.getBytes());
            } else if (image.getLocalFile() != null) {
                umImage = new UMImage(activity, image.getLocalFile());
            } else if (image.getResoureId() > 0) {
                umImage = new UMImage(activity, image.getResoureId());
            }
        }

        return umImage;
    }
}
