/*
 * Plays one video full screen, using the path and title passed in the launching intent, through
 * the Tencent player view. initData starts playback, or closes the screen at once if no path was
 * given. Each onResume resumes the player, hides its full-screen button, switches to full screen
 * half a second later, and installs a callback that closes the screen when full-screen play stops
 * or the user taps close or return. onStop pauses the player and onDestroy releases it.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.trioedu.R;
import com.telrero.utils.ToastUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class TxVideoPlayActivity extends BaseActivity {
    @BindView(R.id.superPlayerView)
    SuperPlayerView mSuperPlayerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_video_play_tx;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // Only the path is required. A null title is handed to the player as is.
        if (path == null) {
            ToastUtils.show("视频不存在");
            finish();
        } else {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = path;
            model.title = title;
            // Tencent Cloud app id
            model.appId = 0;
            mSuperPlayerView.playWithModel(model);
        }

    }


    /**
     * 屏幕发生变化的回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSuperPlayerView != null) {
            // This lets the player view and its children react to the new configuration.
            mSuperPlayerView.dispatchConfigurationChanged(newConfig);
            // 当屏幕旋转时视频做对应的拉伸
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mSuperPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                mSuperPlayerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .statusBarColor(R.color.fs_gs_tab_white)
                        .statusBarDarkFont(true)
                        .init();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSuperPlayerView != null) {
            mSuperPlayerView.onResume();
            //隐藏全屏按钮，并手动切换成全屏
            mSuperPlayerView.hideFullButton();
            mSuperPlayerView.postDelayed(() -> {
                // The field is checked again because the 500 ms delay leaves time for the screen
                // to be torn down and the field cleared.
                if (mSuperPlayerView != null) {
                    mSuperPlayerView.fullScreen();
                }
            },500);


            // The callback is set on every resume, right after the switch to full screen is
            // scheduled.
            mSuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
                @Override
                public void onStartFullScreenPlay() {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ImmersionBar.with(TxVideoPlayActivity.this)
                            .fitsSystemWindows(false)
                            .statusBarColor(R.color.fs_gs_tab_white)
                            .statusBarDarkFont(true)
                            .init();
                }

                @Override
                public void onStopFullScreenPlay() {
                    // Leaving full screen closes the activity, since it only plays full screen.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    finish();
                }

                @Override
                public void onClickFloatCloseBtn() {
                    finish();
                }

                @Override
                public void onClickSmallReturnBtn() {
                    finish();
                }

                @Override
                public void onStartFloatWindowPlay() {

                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mSuperPlayerView != null) {
            // The player is paused in onStop rather than onPause, so playback goes on while the
            // activity is only partly covered.
            mSuperPlayerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSuperPlayerView != null) {
            // The player is freed only after the base teardown has run.
            mSuperPlayerView.release();

        }
    }
}
