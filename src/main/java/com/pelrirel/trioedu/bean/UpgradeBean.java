/*
 * The newest app version reply: code, upgrade mode, change text and download link, with no checks
 * in the accessors.
 */
package com.pelrirel.trioedu.bean;

/**
 * The newest app version. upgradeType 1 lets the user skip it, 2 forces the update.
 */
public class UpgradeBean {
    /**
     * Text, so comparing two codes as strings puts "10" before "9".
     */
    private String versionCode;
    /**
     * Boxed Integer; null until set, and unboxing null throws.
     */
    private Integer upgradeType;
    private String description;
    private String downloadLink;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(Integer upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }
}
