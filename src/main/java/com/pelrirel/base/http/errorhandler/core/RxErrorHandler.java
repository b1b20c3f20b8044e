/*
 * Maps a request failure to a short user-facing message and shows it as a toast after logging it.
 * convertMessage checks the exception type in a fixed order: server unreachable, timeout, HTTP
 * status, then parse errors. Anything else, null included, gets a generic message. HTTP statuses
 * with a known meaning get fixed text, and other statuses use the response's own status message.
 */
package com.pelrirel.base.http.errorhandler.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Rx 请求的统一错误处理：把异常转换成提示文字，以 Toast 告诉用户（任意线程调用）
 */
public class RxErrorHandler {
    private final Context mContext;

    public RxErrorHandler(@NonNull Context context) {
        // The application context is kept when one is available, so the app-wide handler holds no
        // Activity.
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 处理一个请求错误：记录日志并提示用户
     */
    public void handleError(Throwable t) {
        // A null throwable is logged as the text null instead of failing.
        LogUtils.e("RxErrorHandler", t == null ? "null" : t.toString());
        ToastUtils.show(convertMessage(t));
    }

    /**
     * 异常对应的提示文字
     */
    public static String convertMessage(Throwable t) {
        // Both exceptions mean the server could not be reached.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 401:
                return "未授权，请重新登录";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Any other code, for example 502, shows the reason phrase from the HTTP response.
                return httpException.message();
        }
    }
}
