/*
 * Answers connectivity questions from the active network reported by ConnectivityManager, which it
 * reaches through Utils.getApp(). getNetworkType sorts that network by transport type and, for
 * mobile networks, by radio subtype into 2G, 3G or 4G. It returns NETWORK_NO when nothing usable
 * is active. Every check takes a fresh reading, so results reflect the moment of the call.
 */
package com.telrero.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态（需要 ACCESS_NETWORK_STATE 权限）
 */
public final class NetworkUtils {

    /**
     * Only NETWORK_NO means no usable active network; NETWORK_UNKNOWN is a connection of a type
     * not sorted into the others.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 当前有已连接的网络
     */
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // No active network (null info) counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前网络为已连接的 Wi-Fi
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Wi-Fi 已连接且可用（不发任何探测请求，以系统的连接状态为准）
     */
    public static boolean isWifiAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // Stricter than isWifiConnected: the network must also be reported available.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected() && info.isAvailable();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // An active network that is not available is treated the same as none.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile networks are graded by the radio subtype code, e.g. HSPAP counts as 3G and
            // LTE as 4G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NetworkType.NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                // IWLAN is grouped with LTE as 4G.
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.NETWORK_4G;
                default:
                    // Subtypes without a case here fall back to their name, matched ignoring case,
                    // so names such as WCDMA still count as 3G. Anything else, including 5G NR,
                    // which has no case here, is unknown.
                    String subtypeName = info.getSubtypeName();
                    if ("TD-SCDMA".equalsIgnoreCase(subtypeName)
                            || "WCDMA".equalsIgnoreCase(subtypeName)
                            || "CDMA2000".equalsIgnoreCase(subtypeName)) {
                        return NetworkType.NETWORK_3G;
                    }
                    return NetworkType.NETWORK_UNKNOWN;
            }
        }
        // Types other than Ethernet, Wi-Fi and mobile, such as Bluetooth or VPN, end here.
        return NetworkType.NETWORK_UNKNOWN;
    }

    /**
     * The lint warning is silenced, so the app must declare the permission itself; nothing here
     * checks it.
     */
    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which every caller here treats as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
