/*
 * Stand-in for the bokecc live demo module's replay page (not served): shows the room, live and
 * record ids of the last DWLiveReplay login in a TextView built in code. No video. Own code
 * written from the app's callers.
 */
package com.bokecc.dwlivedemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class ReplayPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReplayLoginInfo info = DWLiveReplay.getInstance().getLoginInfo();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(info == null ? "回放" : "回放 直播间 " + info.getRoomId()
                + "\n直播 " + info.getLiveId() + "\n回放 " + info.getRecordId());
        setContentView(text);
    }
}
