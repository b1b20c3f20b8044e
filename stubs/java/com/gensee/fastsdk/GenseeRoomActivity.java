/*
 * Stand-in for the gensee fast SDK's room screen (not served): shows the site, room number and
 * mode (live or on demand) it was opened for, in a TextView built in code. No video. Own code
 * written from the app's callers.
 */
package com.gensee.fastsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.entity.InitParam;

public class GenseeRoomActivity extends Activity {

    static final String EXTRA_DOMAIN = "gensee_domain";
    static final String EXTRA_NUMBER = "gensee_number";
    static final String EXTRA_VOD = "gensee_vod";

    /**
     * Opens the room screen when a room number is given; otherwise shows the SDK's join error as
     * a toast. Returns whether the room was opened.
     */
    public static boolean open(final Context context, InitParam param, boolean vod) {
        if (param == null || TextUtils.isEmpty(param.getNumber())) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "加入失败：房间号为空", Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        }
        Intent intent = new Intent(context, GenseeRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_DOMAIN, param.getDomain());
        intent.putExtra(EXTRA_NUMBER, param.getNumber());
        intent.putExtra(EXTRA_VOD, vod);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText((intent.getBooleanExtra(EXTRA_VOD, false) ? "点播 " : "直播 ")
                + intent.getStringExtra(EXTRA_NUMBER)
                + "\n" + (intent.getStringExtra(EXTRA_DOMAIN) == null ? "" : intent.getStringExtra(EXTRA_DOMAIN)));
        setContentView(text);
    }
}
