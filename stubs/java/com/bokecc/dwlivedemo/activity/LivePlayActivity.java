/*
 * Stand-in for the bokecc live demo module's live page (not served): shows the live room entered
 * by the last DWLive login and the start time it was given (extra "live_open_time"), in a TextView
 * built in code. No video. Own code written from the app's callers.
 */
package com.bokecc.dwlivedemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;

public class LivePlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoomInfo room = DWLive.getInstance().getRoomInfo();
        String openTime = getIntent().getStringExtra("live_open_time");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("直播间 " + (room == null ? "" : room.getId())
                + (openTime == null ? "" : "\n开播时间 " + openTime));
        setContentView(text);
    }
}
