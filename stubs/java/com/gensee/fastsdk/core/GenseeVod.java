/*
 * Stand-in for the gensee fast SDK (not served): opens a recording, in GenseeRoomActivity when
 * the room number is given, showing the join error otherwise. Own code written from the app's
 * callers.
 */
package com.gensee.fastsdk.core;

import android.content.Context;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeRoomActivity;

public class GenseeVod {

    public static boolean startVod(Context context, InitParam initParam) {
        return GenseeRoomActivity.open(context, initParam, true);
    }
}
