/*
 * Stand-in for the gensee fast SDK (not served): joins a live room, opening GenseeRoomActivity
 * when the room number is given and showing the join error otherwise. Own code written from the
 * app's callers.
 */
package com.gensee.fastsdk;

import android.content.Context;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.core.GSFastConfig;

public class GenseeLive {

    public static boolean startLive(Context context, GSFastConfig config, InitParam initParam) {
        return GenseeRoomActivity.open(context, initParam, false);
    }
}
