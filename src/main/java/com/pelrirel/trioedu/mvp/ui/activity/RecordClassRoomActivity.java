/*
 * Plays a recorded lecture video above a two-tab pager (catalog and intro). It also counts the
 * seconds actually watched and reports progress to the presenter and over the event bus. initData
 * reads the intent extras, builds the tabs, sizes the player to 16:9 of the screen width, starts
 * playback and starts a background counter whose stopped flag follows the player's statistic
 * listener. Switching lectures runs change, then viewVideoLog for the old video, then the
 * presenter's study-length request, then getVideoStudyLengthSuccess, which sets the resume point,
 * zeroes lookTime and calls playVideo. Going back reports progress, stops the player and sets
 * RESULT_OK, while the right title icon queues the current video for offline caching.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.StudyVideoRefreProgressEvent;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.di.component.DaggerRecordClassRoomComponent;
import com.pelrirel.trioedu.manage.DownVideoManage;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.pelrirel.trioedu.mvp.presenter.RecordClassRoomPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogRecordFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseIntroFragment;
import com.pelrirel.trioedu.service.DownLoadCacheService;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.NetworkUtils;
import com.telrero.utils.ScreenUtils;
import com.telrero.utils.StringUtils;
import com.telrero.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmall;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.rtmp.TXVodPlayer;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 名称：回录课程
 */
public class RecordClassRoomActivity extends BaseActivity<RecordClassRoomPresenter> implements RecordClassRoomContract.View {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_right)
    ImageView mIvCommonRight;
    @BindView(R.id.superPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.tl_record_class_tab)
    TabLayout mTlRecordClassTab;
    @BindView(R.id.vp_record_class_pager)
    ViewPager mVpRecordClassPager;
    @BindView(R.id.cl_title_layout)
    ConstraintLayout mClTitleLayout;
    /**
     * Last rounded playback time, taken by viewVideoLog from the player and reported when the
     * video is not complete.
     */
    private long currentPosition;
    private boolean isComplete;
    /**
     * Created with the activity but started only in initData when extras are present. It runs until
     * the activity is destroyed and counts watched seconds into lookTime.
     */
    private CountingThread thread = new CountingThread();
    /**
     * The launch extras; initData adds course_type 1 and hands this same bundle to both fragments.
     */
    private Bundle mBundle;
    private String classTypeId;
    private String companyID;
    private String videoId = "";
    /**
     * Written by the counter thread and reset by getVideoStudyLengthSuccess, both while holding
     * the activity's monitor, so a reset is not interleaved with an increment; it is not reset in
     * initData.
     */
    private volatile int lookTime = 0;// 观看时长
    private int screenWidth;
    private int playerHeight;
    private AdapterViewPager mMyPagerAdapter;
    private String lectureCover;
    private int lectureId;
    private String lectureName;
    /**
     * Start position passed to setStartTimeWhenStart: first from the record_time extra, later from
     * the server's study length for a newly chosen lecture.
     */
    private int videoTime;
    /**
     * Filled once in initData from DownVideoManage's list.
     */
    List<String> downVideos = new ArrayList<>();
    private long videoDuration = 0L;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordClassRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Translucent surface format for the video view and keep-screen-on so the display stays
        // lit during playback.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_record_class_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.record_class_room));
        mIvCommonRight.setVisibility(View.VISIBLE);
        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        mIvCommonRight.setPadding(padding, padding, padding, padding);
        mIvCommonRight.setImageResource(R.drawable.ic_class_down);
        mBundle = getIntent().getExtras();
        // Without extras only a toast is shown: no tabs, no playback and the counter thread is
        // never started.
        if (null == mBundle) {
            ToastUtils.show(getResources().getString(R.string.no_option));
        } else {
            // The int id is stored as a string, so 5 becomes "5"; change parses it back for the
            // presenter call.
            classTypeId = mBundle.getInt("classType_id", 0) + "";
            companyID = mBundle.getString("company_id","");
            videoId = mBundle.getString("video_id", "");
            lectureId = mBundle.getInt("lecture_id", 0);
            lectureCover = mBundle.getString("lecture_img", "");
            lectureName = mBundle.getString("lecture_name", "");
            videoTime=mBundle.getInt("record_time",0);
            // Added before initBottom so both fragments receive course_type in the bundle they are
            // built from.
            mBundle.putInt("course_type", 1);
            downVideos.addAll(DownVideoManage.getInstance().getDownVideos());
            initBottom();
            screenWidth=ScreenUtils.getInstance(this).getScreenWidth();
            // Width 1080 gives 1080 * 9 / 16 = 607.5, cast to 607; the value is kept so
            // onConfigurationChanged can restore this height in portrait.
            playerHeight = (int) (screenWidth*9.0/16.0);
            mSuperPlayerView.getLayoutParams().height = playerHeight;
            playVideo(videoId);
            // The thread is created with stopped true, so counting begins only once stopped is
            // cleared here; playVideo has already cleared it just above.
            thread.start();
            thread.stopped = false;
            mSuperPlayerView.setPlayerViewCallback(new OnSuperPlayerStatusViewCallback(this));
            // The controller's statistic callbacks pause and resume the watched-seconds count, so
            // lookTime grows only while the controller says play time should count.
            mSuperPlayerView.mVodControllerSmall.setStatisticListener(new TCVodControllerSmall.StatisticListener() {
                @Override
                public void onStartStatisticPlayTime() {
                    thread.stopped = false;
                }
                @Override
                public void onStopStatisticPlayTime() {
                    thread.stopped = true;
                }
            });
        }
    }

    /**
     * Acts only when a different file id is chosen. The old video is reported first, while
     * videoId, lectureId and lookTime still describe it. The fields are then overwritten and
     * playback restarts only when the presenter answers in getVideoStudyLengthSuccess.
     */
    public void change(String fileId, int id, String imgUrl, String title) {
        if (!videoId.equals(fileId)) {
            viewVideoLog();
            isComplete = false;
            videoId = fileId;
            lectureId = id;
            lectureCover = imgUrl;
            lectureName = title;
            mPresenter.getVideoStudyLength(companyID, Integer.parseInt(classTypeId), id);
        }
    }

    /**
     * The same two-title array feeds both the tabs and the adapter, and the fragment list follows
     * that order: catalog first, intro second.
     */
    private void initBottom() {
        String[] TitleText = {getResources().getString(R.string.course_detail_catalog_tab),
                getString(R.string.course_detail_introduce_tab)};
        for (int i = 0; i < TitleText.length; i++) {
            mTlRecordClassTab.addTab(mTlRecordClassTab.newTab().setText(TitleText[i]));
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseCatalogRecordFragment.newInstance(mBundle));
        fragments.add(CourseIntroFragment.newInstance(mBundle));
        mMyPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, TitleText);
        mTlRecordClassTab.setupWithViewPager(mVpRecordClassPager);
        mVpRecordClassPager.setAdapter(mMyPagerAdapter);
    }


    /**
     * Resumes counting, pauses any video still playing, then builds a model from the fixed app id
     * and the given file id and plays it from videoTime.
     */
    public void playVideo(String videoId) {
        thread.stopped = false;
        if (mSuperPlayerView != null && mSuperPlayerView.getVodPlayer() != null) {
            if (mSuperPlayerView.getVodPlayer().isPlaying()) {
                mSuperPlayerView.onPause();
            }
        }
        this.videoId = videoId;
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 1300426348; // 配置 AppId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoId;
        mSuperPlayerView.setStartTimeWhenStart(videoTime);
        mSuperPlayerView.playWithModel(model);
    }

    /**
     * Resumes only a player in the paused state, such as one paused by onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != mSuperPlayerView) {
            TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
            // 1：暂停状态
            if (mTxVodPlayer != null && mSuperPlayerView.getPlayState() == 1) {
                mSuperPlayerView.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reports the current video. Time and duration are rounded. Status is 3 when complete and 2
     * otherwise, and a complete video reports its duration as the position. For example, time 45.4
     * and duration 120 give status 2 with position 45. The player is paused afterwards even when
     * there is no TXVodPlayer.
     */
    private void viewVideoLog() {
        TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
        if (null != mTxVodPlayer) {
            int progress = Math.round(mTxVodPlayer.getCurrentPlaybackTime());//视频当前播放的最新时间
            int pro = Math.round(mTxVodPlayer.getDuration());
            // Within one video isComplete only goes from false to true; change() resets it for the
            // next video. Being within one unit of the end counts as complete: progress 119 with
            // duration 120 gives 120 ≥ 120.
            if (!isComplete) {
                isComplete = (progress + 1) >= pro;
            }
            currentPosition = progress;
            Log.d("arjun:", progress + ">>" + pro + ">>" + isComplete);
            videoDuration = pro;
            // The presenter gets the class type, lecture id, status, reported position, duration
            // and the watched seconds counted so far.
            mPresenter.viewVideoLog(classTypeId, lectureId + "", isComplete ? 3 : 2,
                    isComplete ? videoDuration : currentPosition, videoDuration, lookTime);
            // The same progress goes out on the event bus, keyed by file id, with position and
            // duration as strings.
            EventBusManager.getInstance().post(new StudyVideoRefreProgressEvent(videoId,
                    currentPosition+"", videoDuration+"", isComplete ? 3 : 2, lookTime));
        }
        mSuperPlayerView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mSuperPlayerView) {
            TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
            if (null != mTxVodPlayer) {
                mTxVodPlayer.pause();
            }
        }
    }

    /**
     * Clearing running ends the counter loop after its current sleep of up to one second; the
     * player is then stopped and released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        thread.running = false;
        if (null != mSuperPlayerView) {
            TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
            if (null != mTxVodPlayer) {
                mTxVodPlayer.stopPlay(true);
            }
            mSuperPlayerView.release();
        }
    }

    /**
     * Landscape hides the title bar, tabs and pager and lets the player fill the screen; portrait
     * shows them again and restores the 16:9 height computed in initData.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSuperPlayerView.dispatchConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 全屏模式
            mClTitleLayout.setVisibility(View.GONE);
            mTlRecordClassTab.setVisibility(View.GONE);
            mVpRecordClassPager.setVisibility(View.GONE);
            mSuperPlayerView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            mSuperPlayerView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.fs_gs_tab_white).statusBarDarkFont(true).init();
        } else {
            mClTitleLayout.setVisibility(View.VISIBLE);
            mTlRecordClassTab.setVisibility(View.VISIBLE);
            mVpRecordClassPager.setVisibility(View.VISIBLE);
            mSuperPlayerView.getLayoutParams().height = playerHeight;
            mSuperPlayerView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Progress is reported and the player stopped before super.onBackPressed, so setResult in
     * stopPlay is in place before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        viewVideoLog();
        stopPlay();
        super.onBackPressed();
    }

    /**
     * Counting stops and playback ends only when a TXVodPlayer exists, but RESULT_OK is set in
     * every case.
     */
    private void stopPlay() {
        if (null != mSuperPlayerView) {
            TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
            if (null != mTxVodPlayer) {
                thread.stopped = true;
                mTxVodPlayer.pause();
                mTxVodPlayer.stopPlay(true);
            }
        }
        setResult(RESULT_OK);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * The back icon goes through onBackPressed, so it also reports progress. The download icon
     * needs a storage directory and free space, then storage and network permissions, before
     * caching.
     */
    @OnClick({R.id.iv_common_back, R.id.iv_common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                onBackPressed();
                break;
            case R.id.iv_common_right:
                String dir = CommonUtils.getFilePath(this);
                if (StringUtils.isEmpty(dir)) {
                    ToastUtils.show(getResources().getString(R.string.no_rom));
                    return;
                }
                if (!CommonUtils.checkFreeSpace()) {
                    ToastUtils.show(getResources().getString(R.string.no_free_space));
                    return;
                }
                try {
                    new RxPermissions(this).
                            request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_NETWORK_STATE
                            ).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // On a connected non-Wi-Fi network the user must confirm in a
                                // dialog, where cancel does nothing; on Wi-Fi or with no
                                // connection the video is queued at once.
                                if (NetworkUtils.isConnected()&&!NetworkUtils.isWifiConnected()){
                                    DialogUtils.showCommonDialog(RecordClassRoomActivity.this, getResources().
                                                    getString(R.string.cache), getResources().getString(R.string.wifi_down_tips)
                                            , getResources().getString(R.string.cancel),
                                            getResources().getString(R.string.ok_cache), () -> {
                                            }, () -> {
                                                DownVideo();
                                            });
                                }else if (NetworkUtils.isConnected()&&NetworkUtils.isWifiConnected()){
                                    DownVideo();
                                }else if (!NetworkUtils.isConnected()){
                                    DownVideo();
                                }
                                } else {
                                ToastUtils.show(getResources().getString(R.string.permission_no_set));
                            }
                        }
                    });
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Builds a VideoInfo from the current file id, the player's duration rounded to an int, the
     * cover and the name. It passes that VideoInfo under EXTRA_VIDEO to
     * DownLoadCacheService.enqueueWork with job id 273, then shows a toast.
     */
    private void DownVideo() {
        VideoInfo videoInfo=new VideoInfo();
        videoInfo.setVideoFileId(videoId);
        TXVodPlayer mTxVodPlayer = mSuperPlayerView.getVodPlayer();
        float durationF = mTxVodPlayer.getDuration();
        videoInfo.setDuration(Math.round(durationF));
        videoInfo.setImgUrl(lectureCover);
        videoInfo.setName(lectureName);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_VIDEO", videoInfo);
        DownLoadCacheService.
                enqueueWork(getApplicationContext(), 273,intent);
        ToastUtils.show(getResources().getString
                (R.string.add_downed));
    }


    @Override
    public void viewVideoLog(BaseBean bean) {

    }

    @Override
    public void viewVideoLogFailed(String message) {

    }

    /**
     * Pattern "0" formats the server value with no decimals, so 37.6 becomes "38" and then 38, the
     * new start position. lookTime is zeroed under the same lock the counter uses, then the video
     * stored by change is played.
     */
    @Override
    public void getVideoStudyLengthSuccess(BaseBean data) {
        videoTime=Integer.parseInt(new DecimalFormat("0").format(data.data));
        synchronized (this) {
            lookTime=0;
        }
        playVideo(videoId);
    }

    /**
     * Called from the player callback when full-screen play starts.
     */
    private void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Holds the activity only through a WeakReference, so the player view's callback does not keep
     * the activity reachable. It toggles the status bar for full-screen play and finishes the
     * activity from the small return button.
     */
    private static class OnSuperPlayerStatusViewCallback
            implements SuperPlayerView.OnSuperPlayerViewCallback {
        private final WeakReference<RecordClassRoomActivity> reference;

        public OnSuperPlayerStatusViewCallback(RecordClassRoomActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onStartFullScreenPlay() {
            reference.get().hideStatusBar();
        }

        @Override
        public void onStopFullScreenPlay() {
            reference.get().showStatusBar();
        }

        @Override
        public void onClickFloatCloseBtn() {
        }

        @Override
        public void onClickSmallReturnBtn() {
            reference.get().finish();
        }

        @Override
        public void onStartFloatWindowPlay() {

        }
    }


    /**
     * Daemon thread that wakes once a second and adds one to lookTime while stopped is false;
     * running stays true until onDestroy clears it.
     */
    private class CountingThread extends Thread {
        public volatile boolean stopped = true;
        private volatile boolean running = true;

        private CountingThread() {
            setDaemon(true);
        }

        @Override
        public void run() {
            while (running) {
                if (!stopped) {
                    // Locks the activity itself, the same monitor getVideoStudyLengthSuccess holds
                    // when it resets lookTime.
                    synchronized (RecordClassRoomActivity.this) {
                        lookTime++;
                    }
                }
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    System.exit(1);
                }
            }
        }
    }
}
