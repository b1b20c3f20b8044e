/*
 * Stand-in for the bokecc live SDK (not served): the live-room login. startLogin() answers on the
 * main thread through the listener given with the login info: onLogin when a room id is given,
 * onException otherwise. The room entered stays readable for the live page. Own code written from
 * the app's callers.
 */
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {

    private static final DWLive INSTANCE = new DWLive();

    private DWLiveLoginListener mLoginListener;
    private LoginInfo mLoginInfo;
    private RoomInfo mRoomInfo;
    private Viewer mViewer;

    private DWLive() {
    }

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        mLoginListener = listener;
        mLoginInfo = loginInfo;
    }

    public void startLogin() {
        final DWLiveLoginListener listener = mLoginListener;
        final LoginInfo info = mLoginInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info == null || TextUtils.isEmpty(info.getRoomId())) {
                    if (listener != null) {
                        listener.onException(new DWLiveException("roomId is empty"));
                    }
                    return;
                }
                mRoomInfo = new RoomInfo(info.getRoomId());
                mViewer = new Viewer(info.getViewerName());
                if (listener != null) {
                    listener.onLogin(new TemplateInfo(), mViewer, mRoomInfo, new PublishInfo());
                }
            }
        });
    }

    /** The room of the last successful login, or null. */
    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    public Viewer getViewer() {
        return mViewer;
    }
}
