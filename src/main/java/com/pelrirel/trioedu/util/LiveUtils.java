/*
 * Opens the live or replay player for an open course through the CC live SDK. livePageCheck
 * decides from the course's end date and liveid whether to open anything. toPage then picks live
 * login when liveid is empty and replay login otherwise. Each login method fills a login-info
 * object, registers a listener and only then starts the SDK login. The player activity is launched
 * from the SDK's onLogin callback, and failures are reported through toastOnUiThread, which posts
 * to the main looper when called from another thread.
 */
package com.pelrirel.trioedu.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.activity.ReplayPlayActivity;
import com.bokecc.dwlivedemo.utils.SPUtil;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.pelrirel.trioedu.bean.OpenCourseBean;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LiveUtils {
    public static void livePageCheck(Context context, OpenCourseBean openCourseBean){
        if (openCourseBean != null) {
            String liveid = openCourseBean.getLiveid();
            try {
                // End date and end time are joined with a space so the text matches the
                // "yyyy-MM-dd HH:mm" pattern parsed below.
                String endTime = openCourseBean.getEndOpenDate()+" "+openCourseBean.getEndTime();
                //时间字符串格式
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Date endDate = df.parse(endTime);
                Date nowDate = new Date(System.currentTimeMillis());
                // A course past its end can only be opened as a replay, so an empty liveid stops
                // here with a toast. A course not yet ended goes to toPage, which still chooses
                // replay if liveid is already set.
                if (nowDate.after(endDate)){
                    //已结束的直播 需要检验liveid不为空
                    if (TextUtils.isEmpty(liveid)){
                        ToastUtils.show("暂未生成课件");
                    }else{
                        toPage(context,openCourseBean);
                    }
                }else {
                    //未结束的直播（进行中/未开始）
                    toPage(context,openCourseBean);
                }
            } catch (ParseException e) {
                // If the end date or time cannot be parsed, the time check is skipped and toPage
                // decides alone, so a malformed date never blocks opening.
                e.printStackTrace();
                LogUtils.e("==============="+e.getMessage());
                //异常了直接跳转
                toPage(context,openCourseBean);
            }
        }
    }


    private static void toPage(Context context,OpenCourseBean openCourseBean){
        // liveid is the only switch. When empty, the course is joined live with its start date and
        // time; otherwise its replay is opened with liveroomIdGh, liveid and recordid.
        String liveid = openCourseBean.getLiveid();
        if (TextUtils.isEmpty(liveid)) {
            toLivePage(context, openCourseBean.getLiveroomIdGh(), openCourseBean.getPassWord(),openCourseBean.getStartOpenDate()+" "+openCourseBean.getStartTime());
        } else {
            toReplayPage(context, openCourseBean.getLiveroomIdGh(), openCourseBean.getLiveid(), openCourseBean.getRecordid(), openCourseBean.getPassWord());
        }
    }

    /**
     * @param roomId  直播房间Id
     * @param pwd     直播密码
     * @param startTime 直播开始时间
     */
    public static void toLivePage(final Context context, String roomId, String pwd, String startTime) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomId);                            // 直播间Id
        loginInfo.setUserId("YOUR_CC_USER_ID");                 // CC 账户ID
        // The viewer name is the stored "userId" preference, and the course password is sent as
        // the viewer token.
        loginInfo.setViewerName(SPUtil.getIntsance().getString("userId"));       // 观看用户的昵称
        loginInfo.setViewerToken(pwd);                           // 观看直播的密码（或TOKEN）

        // The listener must be registered before startLogin is called, because only this listener
        // launches LivePlayActivity, passing the start time under "live_open_time".
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                Intent intent = new Intent(context, LivePlayActivity.class);
                intent.putExtra("live_open_time",startTime);
                context.startActivity(intent);
            }

            @Override
            public void onException(DWLiveException e) {
                // The toast goes through toastOnUiThread, which posts to the main looper whenever
                // this callback runs off the main thread.
                toastOnUiThread("直播登录失败");
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    public static void toReplayPage(final Context context, String roomId, String liveId, String recordId, String pwd) {
        // This method is public, so the empty-liveId check is repeated here for callers that do
        // not go through toPage.
        if (TextUtils.isEmpty(liveId)){
            //直播没有回放
            ToastUtils.show("暂未生成课件");
        }else {
            ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
            replayLoginInfo.setRoomId(roomId);      // 直播间Id
            replayLoginInfo.setUserId("YOUR_CC_USER_ID");                   // CC 账户ID
            replayLoginInfo.setLiveId(liveId);                      // 直播的liveId
            replayLoginInfo.setRecordId(recordId);                  // 回放ID

            replayLoginInfo.setViewerName(SPUtil.getIntsance().getString("userId"));  // 观看用户的昵称
            replayLoginInfo.setViewerToken(pwd);       // 观看密码（或TOKEN）
            // As with live login, the listener and login info are set first and startLogin comes
            // afterwards. ReplayPlayActivity is started without extras.
            DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                @Override
                public void onException(DWLiveException exception) {
                    toastOnUiThread("登录失败");
                }

                @Override
                public void onLogin(TemplateInfo templateInfo) {
                    Intent intent = new Intent(context, ReplayPlayActivity.class);
                    context.startActivity(intent);
                }
            }, replayLoginInfo);

            DWLiveReplay.getInstance().startLogin();
        }

    }

    private static boolean checkOnMainThread() {
        // Compares the calling thread's Looper with the main Looper. A thread without a Looper
        // gets null and counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void toastOnUiThread(final String msg) {
        if (!checkOnMainThread()) {
            // Off the main thread, the toast is posted to a Handler bound to the main looper; on
            // the main thread it is shown directly.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(msg));
        } else {
            ToastUtils.show(msg);
        }
    }
}
