/*
 * Wraps a Banner carousel: the constructor stores the banner, image loader and callback, and
 * initBanner configures and starts autoplay, passing each clicked page's position to the callback.
 */
package com.pelrirel.view.utils;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

public class BannerUtils {

    private Banner mBanner;
    private ImageLoaderInterface imageLoaderInterface;
    private BannerCallBack callBack;

    public BannerUtils(Banner mBanner, ImageLoaderInterface imageLoaderInterface, BannerCallBack callBack) {
        this.mBanner = mBanner;
        this.imageLoaderInterface = imageLoaderInterface;
        this.callBack = callBack;
    }

    /**
     *
     * @param imagePaths 图片路径
     * @param time 图片轮播时间
     */
    public void initBanner(List<String> imagePaths, int time) {
        // 初始化banner，设置样式
        mBanner.setBannerStyle(7)
                .setImageLoader(imageLoaderInterface)
                .setImages(imagePaths)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(time)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position comes straight from the banner library's click event; no
                        // offset is applied here.
                        callBack.bannerCallBack(position);
                    }
                }).start();
    }

    /**
     * Implemented by the caller to react to clicks; it is the only way click events leave this
     * class.
     */
    public interface BannerCallBack {
        void bannerCallBack(int position);
    }
}
