package com.telrero.paylibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.telrero.paylibrary.wechatpay.WeChatPayUtils;
import com.telrero.paylibrary.wechatpay.WxPayBean;

/**
 * 支付入口：支付宝与微信。
 * No Alipay client is part of this build, so an Alipay order is never paid: the listener is told
 * the payment failed. WeChat goes through WeChatPayUtils, which stops when WeChat is not installed.
 * The outcome of a payment is always read back from the server, never decided here.
 */
public class PayUtil {

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public PayUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 服务端签好的订单信息
     * @param listener  结果回调，在主线程回调
     */
    public void aliPay(final String orderInfo, final OnPayResultListener listener) {
        if (listener == null) {
            return;
        }
        // 未集成支付宝客户端支付：订单保持未支付
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                listener.onPayError("未检测到支付宝客户端，支付未完成");
            }
        });
    }

    /**
     * 微信支付
     *
     * @param appId     微信开放平台 appId
     * @param wxPayBean 服务端返回的预支付参数
     */
    public void weChatPay(String appId, WxPayBean wxPayBean) {
        new WeChatPayUtils(mActivity, appId).wxPay(wxPayBean);
    }
}
