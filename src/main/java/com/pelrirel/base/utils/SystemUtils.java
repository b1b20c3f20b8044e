/*
 * Finds the name of the process this code is running in by matching the current pid against
 * ActivityManager's list of running app processes.
 */
package com.pelrirel.base.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 *   获取进程名工具类：主要用户多进程的操作
 */
public class SystemUtils {

    public static String getMainProcessName(Context context) {
        String main_process_name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的进程
        List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Returns null when the list is null or empty, or when no entry carries this pid.
        if (processes != null && !processes.isEmpty()) {
            int pid = Process.myPid();
            for (RunningAppProcessInfo processInfo : processes) {
                // Stops at the first process whose pid matches.
                if (processInfo.pid == pid) {
                    main_process_name = processInfo.processName;
                    break;
                }
            }
        }

        return main_process_name;
    }
}
