/*
 * Formats durations and timestamps as text. One method splits a millisecond count into zero-padded
 * day, hour, minute and second fields, and another turns a count of seconds into a
 * minute-and-second label. The rest format a Date or epoch millis with SimpleDateFormat. Both
 * getFormatTime overloads fix the zone to GMT+08:00, while longToDateHM uses the device's default
 * zone, and no method keeps shared state.
 */
package com.pelrirel.trioedu.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ConversionStringUtils {

    /**
     * 毫秒转 日:时:分:秒
     */
    public static String getSecondToDayHourMinutes(long microSecond){
        int ss = 1000;
        int mi = ss*60;
        int hh = mi*60;
        int dd = hh*24;
        // Each unit is found by subtracting the larger units already taken, and 1000 per second
        // means the argument is read as milliseconds. For example, 90061000 gives 1 day, 1 hour, 1
        // minute and 1 second, returned as "01:01:01:01".
        long day = microSecond/dd;
        long hour=(microSecond-day*dd)/hh;
        long minute=(microSecond-day*dd-hour*hh)/mi;
        long second=(microSecond-day*dd-hour*hh-minute*mi)/ss;
        long milliSecond=microSecond-day*dd-hour*hh-minute*mi-second*ss;

        // Padding only adds a leading zero below 10, so 123 days prints as "123" and the field
        // widens.
        String strDay= day<10?"0"+day:day+"";
        String strHour = hour<10?"0"+hour:hour+"";
        String strMinute=minute<10?"0"+minute:minute+"";
        String strSecond=second<10?"0"+second:second+"";
        Log.e("时间",strDay+":"+strHour+":"+strMinute+":"+strSecond);
        return strDay+":"+strHour+":"+strMinute+":"+strSecond;
    }

    /**
     * @param pattern like yyyy-MM-dd HH:mm:ss:SSS
     */
    public static String getFormatTime(String pattern,Long date) {
        String formatTime = "";
        // A null date yields an empty string rather than the current time, unlike the Date
        // overload below.
        if (date !=null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            Date curDate = new Date();
            curDate.setTime(date);
            formatTime = sdf.format(curDate);
        }
        return formatTime;
    }


    /**
     * @param pattern like yyyy-MM-dd HH:mm:ss:SSS
     */
    public static String getFormatTime(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        // A null Date falls back to the current time instead of producing an empty string.
        Date curDate = date!=null?date:new Date();
        return sdf.format(curDate);
    }

    public static String getCountTimeByLong(int finishTime) {
        int totalTime = (int)finishTime;
        int minute = 0;

        // For input 125 this branch takes minute 2 and leaves 5, giving "02分钟05秒". A negative
        // input keeps both values at zero and gives "00分钟00秒".
        if (60 <= totalTime) {
            minute = totalTime / 60;

            totalTime = totalTime - minute * 60;
        }
        if (360 <= totalTime) {
            minute = totalTime / 60;

            totalTime = totalTime - minute * 60;
        }
        int second = 0;
        if (totalTime >= 0) {
            second = totalTime;
        }
        StringBuilder sb1 = new StringBuilder();
        if (minute < 10) {
            sb1.append("0").append(minute).append("分钟");
        } else {
            sb1.append(minute).append("分钟");
        }
        if (second < 10) {
            sb1.append("0").append(second).append("秒");
        } else {
            sb1.append(second).append("秒");
        }
        return sb1.toString();
    }


    public static String longToDateHM(long time) {
        // No zone is set on this formatter, so the result follows the device's default time zone
        // rather than GMT+08:00.
        Date date = new Date(time);
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");
        return sd.format(date);
    }
}
