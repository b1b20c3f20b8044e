/*
 * The signed-in user's profile. It is Serializable so it can travel in a bundle. Every field is a
 * String or an int, and it declares no serialVersionUID, so the runtime derives one from the class
 * shape and changing fields alters it.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;

/**
 * The signed-in user. Passed to MySetActivity in the bundle as "user_info".
 */
public class UserInfoBean implements Serializable {
    /**
     * Account key of the user, separate from username and name; each is free text.
     */
    private String userId;
    private String username;
    private String mobile;
    /**
     * Name and nickName are kept apart; no code here prefers one to the other.
     */
    private String name;
    private String nickName;
    private String sex;
    /**
     * Identity id as text, with no format check here.
     */
    private String identityId;
    /**
     * Avatar image address; null until set.
     */
    private String headPicMin;
    /**
     * A further URL string of the profile, kept as given.
     */
    private String url;
    /**
     * Open id as text; null means none was set.
     */
    private String openId;
    /**
     * Count of classes the user has learnt; int, 0 when unset.
     */
    private int alreadyLearnClasses;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getHeadPicMin() {
        return headPicMin;
    }

    public void setHeadPicMin(String headPicMin) {
        this.headPicMin = headPicMin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getAlreadyLearnClasses() {
        return alreadyLearnClasses;
    }

    public void setAlreadyLearnClasses(int alreadyLearnClasses) {
        this.alreadyLearnClasses = alreadyLearnClasses;
    }
}
