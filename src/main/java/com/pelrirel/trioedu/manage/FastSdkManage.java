/*
 * Starts a live or replay session in the Gensee fast SDK from a CourseDetailLiveBean. newInstance
 * stores the application context in a static field. joinFastSdkRoom then fills an InitParam from
 * the bean and either starts replay directly or builds a viewer configuration before opening the
 * live room.
 */
package com.pelrirel.trioedu.manage;

import android.content.Context;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;
import com.gensee.fastsdk.core.GenseeVod;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.LIVEMODE;

public class FastSdkManage {

    /**
     * Static and overwritten by every newInstance call, so all instances use the application
     * context of the most recent context.
     */
    private static Context mContext;
    /**
     * Skin type values for GSFastConfig.setSkinType; joinFastSdkRoom passes the day value.
     */
    public static final int SKIN_TYPE_NIGHT = 0;
    public static final int SKIN_TYPE_DAY = 1;
    /**
     * Rebuilt on each live join, so it holds only the configuration of the latest live room.
     */
    private GSFastConfig gsFastConfig;

    /**
     * joinFastSdkRoom reads the static context, so it works only after this method has run at
     * least once.
     */
    public static FastSdkManage newInstance(Context context) {
        FastSdkManage presenter = new FastSdkManage();
        mContext = context.getApplicationContext();
        return presenter;
    }

   public  void joinFastSdkRoom(CourseDetailLiveBean bean, LIVEMODE liveMode){
       InitParam initParam = new InitParam();
       initParam.setDomain(bean.getDomain());
       initParam.setNumber(bean.getNumber());
       // Login account and password are passed as empty strings; the bean supplies the nickname,
       // join password and user id.
       initParam.setLoginAccount("");
       initParam.setLoginPwd("");
       initParam.setNickName(bean.getUserName());
       initParam.setJoinPwd(bean.getJoinPwd());
       initParam.setServiceType(ServiceType.TRAINING);
       initParam.setUserId(bean.getUserId());
       //回放直接播放，直播先配置参数再进入
       if (liveMode == LIVEMODE.VOD) {
           GenseeVod.startVod(mContext.getApplicationContext(), initParam);
       } else {
           gsFastConfig = new GSFastConfig();
           gsFastConfig.setPublish(false);
           //显示控制按钮
           gsFastConfig.setWatchScreenMode(0);
           //是否硬解码
           gsFastConfig.setHardEncode(true);
           //设置充值金额的传入数组
           gsFastConfig.setFixedMoneyArray(null);

           //设置是否显示文档功能
           gsFastConfig.setShowDoc(true);
           //设置是否显示提问功能 直播房间所有人（包括所有观看端观众）的讨论。
           gsFastConfig.setShowChat(true);
           //设置是否显示问答功能  点击可提问，老师可解答（其他人看不到）。
           gsFastConfig.setShowQa(true);
           //设置是否显示课程介绍功能
           gsFastConfig.setShowIntro(true);
           //设置是否显示画中画功能
           gsFastConfig.setShowPIP(true);
           //设置是否显示举手功能
           gsFastConfig.setShowHand(true);
           //设置是否显示线路切换功能
           gsFastConfig.setShownetSwitch(true);
           //设置是否显示弹幕功能
           gsFastConfig.setShowDanmuBtn(true);
           //设置是否显示视频关闭功能
           gsFastConfig.setShowCloseVideo(true);
           //设置皮肤类型
            gsFastConfig.setSkinType(SKIN_TYPE_DAY);
           GenseeLive.startLive(mContext.getApplicationContext(), gsFastConfig, initParam);
       }
   }
}
