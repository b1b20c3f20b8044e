package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;

/**
 * Opens the user agreement and the privacy policy, pages served by the app's server, in
 * WebViewActivity ("web_url", "web_title").
 */
public class AgreementWebUtils {

    /**
     * Page paths, relative to the server's base URL.
     */
    public static final String USER_AGREEMENT_PATH = "agreement/user.html";
    public static final String PRIVACY_AGREEMENT_PATH = "agreement/privacy.html";

    private AgreementWebUtils() {
    }

    public static void userAgreement(Context context) {
        open(context, USER_AGREEMENT_PATH, "用户协议");
    }

    public static void privacyAgreement(Context context) {
        open(context, PRIVACY_AGREEMENT_PATH, "隐私协议");
    }

    private static void open(Context context, String path, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", baseUrl() + path);
        intent.putExtra("web_title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The server's base URL, ending in '/': system property trioedu.api, by default
     * http://127.0.0.1:8765/.
     */
    static String baseUrl() {
        String url = System.getProperty("trioedu.api", "http://127.0.0.1:8765/");
        return url.endsWith("/") ? url : url + "/";
    }
}
