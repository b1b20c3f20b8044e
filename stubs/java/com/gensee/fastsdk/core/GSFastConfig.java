/*
 * Stand-in for the gensee fast SDK (not served): options for the SDK's live room screen (this
 * stand-in's room screen shows none of them). Own code written from the app's callers.
 */
package com.gensee.fastsdk.core;

public class GSFastConfig {

    private boolean publish;
    private int watchScreenMode;
    private boolean hardEncode;
    private int[] fixedMoneyArray;
    private boolean showDoc;
    private boolean showChat;
    private boolean showQa;
    private boolean showIntro;
    private boolean showPIP;
    private boolean showHand;
    private boolean shownetSwitch;
    private boolean showDanmuBtn;
    private boolean showCloseVideo;
    private int skinType;

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setWatchScreenMode(int watchScreenMode) {
        this.watchScreenMode = watchScreenMode;
    }

    public void setHardEncode(boolean hardEncode) {
        this.hardEncode = hardEncode;
    }

    public void setFixedMoneyArray(int[] fixedMoneyArray) {
        this.fixedMoneyArray = fixedMoneyArray;
    }

    public void setShowDoc(boolean showDoc) {
        this.showDoc = showDoc;
    }

    public void setShowChat(boolean showChat) {
        this.showChat = showChat;
    }

    public void setShowQa(boolean showQa) {
        this.showQa = showQa;
    }

    public void setShowIntro(boolean showIntro) {
        this.showIntro = showIntro;
    }

    public void setShowPIP(boolean showPIP) {
        this.showPIP = showPIP;
    }

    public void setShowHand(boolean showHand) {
        this.showHand = showHand;
    }

    public void setShownetSwitch(boolean shownetSwitch) {
        this.shownetSwitch = shownetSwitch;
    }

    public void setShowDanmuBtn(boolean showDanmuBtn) {
        this.showDanmuBtn = showDanmuBtn;
    }

    public void setShowCloseVideo(boolean showCloseVideo) {
        this.showCloseVideo = showCloseVideo;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

}
