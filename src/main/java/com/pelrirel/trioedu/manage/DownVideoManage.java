/*
 * Keeps a two-way mapping between users and downloaded videos in the user_down_video store, all as
 * Gson JSON lists. A phone key holds the video ids that user downloaded. A video-id key holds the
 * phones that downloaded it. The key "error" holds the ids of failed videos. The current user is
 * the phone stored under cache_user_phone in the default store.
 */
package com.pelrirel.trioedu.manage;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telrero.utils.SPUtils;
import com.telrero.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频下载管理
 */
public class DownVideoManage {

    /**
     * Created eagerly; because the constructor is private, getInstance is the only way to reach
     * this instance.
     */
    private static DownVideoManage Manage = new DownVideoManage();
    private Gson gson = new Gson();

    private DownVideoManage() {
    }

    public static DownVideoManage getInstance() {
        return Manage;
    }

    /**
     * 保存下载列表
     */
    public void saveDownVideoId(String phone, List<String> idList) {
        String strIdList = gson.toJson(idList);
        SPUtils.getInstance("user_down_video").put(phone, strIdList);
    }

    /**
     * 保存下载列表
     */
    public void saveDownVideoId(List<String> idList) {
        // Keys the list by the current user's phone, replacing that user's stored download list as
        // a whole.
        String userPhone = SPUtils.getInstance().getString("cache_user_phone");
        saveDownVideoId(userPhone, idList);
    }

    /**
     * 视频下载用户
     */
    public void saveVideoDownUser(String videoId) {
        String userPhone = SPUtils.getInstance().getString("cache_user_phone");
        // Copies the parsed list so it can be appended to, and writes back only when the current
        // phone is missing, so each phone is kept once.
        List<String> idList = new ArrayList<>(getDownPhones(videoId));
        if (idList.indexOf(userPhone) < 0) {
            idList.add(userPhone);
            String strIdList = gson.toJson(idList);
            SPUtils.getInstance("user_down_video").put(videoId, strIdList);
        }
    }
    /*************************************************** 用户下载视频 ***************************************************/

    /**
     * 获取下载列表(当前登录用户)
     */
    public List<String> getDownVideos() {
        return getDownVideos(SPUtils.getInstance().getString("cache_user_phone"));
    }

    /**
     * 获取下载列表
     */
    public List<String> getDownVideos(String phone) {
        List<String> downVideos = new ArrayList<>();
        try {
            String strDowns = SPUtils.getInstance("user_down_video").getString(phone);
            // A missing or empty value and malformed JSON both give a new empty list, so callers
            // get a modifiable list instead of an exception.
            if (StringUtils.isEmpty(strDowns)) {
                downVideos = new ArrayList<>();
            } else {
                downVideos = gson.fromJson(strDowns, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            downVideos = new ArrayList<>();
        }
        return downVideos;
    }

    /*************************************************** 视频下载用户 ***************************************************/

    /**
     * 获取下载用户
     */
    public List<String> getDownPhones(String videoId) {
        List<String> list;
        try {
            // Same parsing rules as getDownVideos, but keyed by video id, which yields the phones
            // that downloaded it.
            String strDowns = SPUtils.getInstance("user_down_video").getString(videoId);
            if (StringUtils.isEmpty(strDowns)) {
                list = new ArrayList<>();
            } else {
                list = gson.fromJson(strDowns, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 移除用户
     */
    public boolean removeDownPhones(String videoId) {
        String userPhone = SPUtils.getInstance().getString("cache_user_phone");
        String strDowns = SPUtils.getInstance("user_down_video").getString(videoId);
        // When nothing is stored for the video, no list is touched and the result is true.
        if (!StringUtils.isEmpty(strDowns)) {
            // Unlike the getters, this parse does not catch JsonSyntaxException, so a malformed
            // value reaches the caller.
            List<String> List = gson.fromJson(strDowns, new TypeToken<List<String>>() {
            }.getType());
            // Drops the current user first, so the loop below visits only the other users.
            List.remove(userPhone);
            List<String> errorIds = getErrorVideo();
            // For a failed video, the id also leaves every remaining user's download list and the
            // error list, and its phone list is saved empty; the result is true.
            if (errorIds.indexOf(videoId) >= 0) {
                errorIds.remove(videoId);
                for (String phone : List) {
                    List<String> downVideos = getDownVideos(phone);
                    if (downVideos.indexOf(videoId) >= 0) {
                        downVideos.remove(videoId);
                        saveDownVideoId(phone, downVideos);
                    }
                }
                List.clear();
                SPUtils.getInstance("user_down_video").put(videoId, gson.toJson(List));
                saveErrorVideo(errorIds);
            } else {
                SPUtils.getInstance("user_down_video").put(videoId, gson.toJson(List));
                // Otherwise only the shortened list is saved. For example, ["a","b"] with current
                // user "a" saves ["b"] and returns false, because another user still holds the
                // video.
                return List.size() == 0 ? true : false;
            }
        }
        return true;
    }

    /*************************************************** 错误视频 ***************************************************/

    /**
     * 保存错误视频
     */
    public void saveErrorVideo(String videoId) {
        List<String> errorIds = getErrorVideo();
        // Appends without checking for an existing entry, so the same id can be listed more than
        // once.
        errorIds.add(videoId);
        saveErrorVideo(errorIds);
    }

    /**
     * 保存错误视频
     */
    private void saveErrorVideo(List<String> errorIds) {
        SPUtils.getInstance("user_down_video").put("error", gson.toJson(errorIds));
    }

    /**
     * 获取错误视频
     */
    private List<String> getErrorVideo() {
        List<String> list;
        try {
            String strDowns = SPUtils.getInstance("user_down_video").getString("error");
            if (StringUtils.isEmpty(strDowns)) {
                list = new ArrayList<>();
            } else {
                list = gson.fromJson(strDowns, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            list = new ArrayList<>();
        }
        return list;
    }


}
