package com.telrero.paylibrary.wechatpay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WeChatPayUtils {

    /**
     * These fields are static, so every instance shares the application context of the context and
     * the app id passed in last. The
     * IWXAPI is created only once and keeps the values it was created with.
     */
    private static Context mContext;
    private static IWXAPI iwxapi;
    private static String APP_ID;

    public WeChatPayUtils(Context context, String appid) {
        mContext = context.getApplicationContext();
        APP_ID = appid;
    }

    /**
     * Shows a toast and stops when WeChat is not installed. Otherwise the request is built and
     * sent on a new thread.
     */
    public void wxPay(final WxPayBean wxPayBean) {
        if(judgeCanGo()) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    genPayReq(wxPayBean);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Creates and registers the API lazily on first use. Later calls reuse it even if APP_ID has
     * changed.
     */
    private static IWXAPI getWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
            iwxapi.registerApp(APP_ID);
        }
        return iwxapi;
    }

    /**
     * @return
     * @Description 判断是否可以微信支付
     */
    private static boolean judgeCanGo() {
        // This call also creates iwxapi, so genPayReq can use the field directly.
        if (getWXAPI().isWXAppInstalled()) {
            return true;
        } else {
            Toast.makeText(mContext, "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * @param wxPayBean
     * @Description 组建请求
     */
    private static void genPayReq(WxPayBean wxPayBean) {
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.packageValue = wxPayBean.getPackageValue();
        req.sign = wxPayBean.getSign();
        // TextUtils.isEmpty covers both null and "", and either one is replaced with "app data".
        if(TextUtils.isEmpty(wxPayBean.getExtData())) {
            req.extData = "app data";
        } else {
            req.extData = wxPayBean.getExtData(); // optional
        }
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        iwxapi.sendReq(req);//调用微信SDK中WXAPI发起支付
    }
}
