/*
 * Stand-in for the bokecc live SDK (not served): the replay login. startLogin() answers on the
 * main thread through the listener: onLogin when room, live and record ids are all given,
 * onException otherwise. The login stays readable for the replay page. Own code written from the
 * app's callers.
 */
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {

    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private DWLiveReplayLoginListener mListener;
    private ReplayLoginInfo mLoginInfo;
    private ReplayLoginInfo mLoggedIn;

    private DWLiveReplay() {
    }

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo loginInfo) {
        mListener = listener;
        mLoginInfo = loginInfo;
    }

    public void startLogin() {
        final DWLiveReplayLoginListener listener = mListener;
        final ReplayLoginInfo info = mLoginInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String missing = info == null ? "login info"
                        : TextUtils.isEmpty(info.getRoomId()) ? "roomId"
                        : TextUtils.isEmpty(info.getLiveId()) ? "liveId"
                        : TextUtils.isEmpty(info.getRecordId()) ? "recordId" : null;
                if (missing != null) {
                    if (listener != null) {
                        listener.onException(new DWLiveException(missing + " is empty"));
                    }
                    return;
                }
                mLoggedIn = info;
                if (listener != null) {
                    listener.onLogin(new TemplateInfo());
                }
            }
        });
    }

    /** The login info of the last successful replay login, or null. */
    public ReplayLoginInfo getLoginInfo() {
        return mLoggedIn;
    }
}
