/*
 * Drives an in-app upgrade screen. Tapping the bottom area asks the presenter to download an APK
 * into the app's files directory. A progress listener keyed on the download address repaints the
 * progress button, and a finished file is handed to the system installer. Failures from either the
 * listener or the presenter go through mHandler message 0, which restores the retry prompt and
 * re-enables the tap target. The percent field links the listener to onResume, so returning after
 * a download that reached 100 resets the screen. Back must be pressed twice within two seconds to
 * quit the whole app.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerUpGradeComponent;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.mvp.presenter.UpGradePresenter;
import com.pelrirel.trioedu.widget.upgrade.AnimDownloadProgressButton;
import com.telrero.utils.ToastUtils;

import java.io.File;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class UpGradeActivity extends BaseActivity<UpGradePresenter> implements UpGradeContract.View, View.OnClickListener {

    @BindView(R.id.tv_up_grade_mes)
    TextView mTvUpGradeMes;
    @BindView(R.id.pb_up_grade_loading)
    AnimDownloadProgressButton mPbUpGradeMes;
    @BindView(R.id.rl_up_grade_bottom)
    RelativeLayout mRlUpGradeBottom;

    private Resources mResources;
    /**
     * Percent value that marks a completed download; onResume compares percent against it.
     */
    private final int LOAD_SUCCESS = 100;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpGradeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_up_grade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached here because the listener, the handler and exit() all read strings through
        // mResources, so initData must run before any of them.
        mResources = getResources();

        mPbUpGradeMes.setCurrentText(mResources.getString(R.string.downloading));
        mPbUpGradeMes.setTextSize(60);

        mRlUpGradeBottom.setOnClickListener(this);

        // Registered each time the screen is created; the listener is keyed on the same address
        // the download uses, so progress for that request arrives here.
        initDownloadFileListener();
    }

    /**
     * 初始化下载监听
     */
    private void initDownloadFileListener() {
        ProgressManager.getInstance().addResponseListener("https://api.download-host.example/downloadApp", new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // Stored in the field so onResume can later tell whether the last reported
                // progress reached 100.
                percent = progressInfo.getPercent();

                if (progressInfo.isFinish()) {
                    //下载完成
                    mPbUpGradeMes.setState(2);
                    mPbUpGradeMes.setCurrentText(mResources.getString(R.string.download));
                } else {
                    if (percent == 0) {
                        //还没有开始下载
                        mPbUpGradeMes.setState(1);
                        // A zero percent still paints 1 on the button, e.g. a first callback
                        // reporting 0 shows 1 rather than an empty bar.
                        mPbUpGradeMes.setProgressText(mResources.getString(R.string.downloading), 1);
                    } else {
                        //正在下载
                        mPbUpGradeMes.setState(1);
                        mPbUpGradeMes.setProgressText(mResources.getString(R.string.downloading), 0 + progressInfo.getPercent());
                    }
                }
            }

            @Override
            public void onError(long id, Exception e) {
                //下载失败
                mHandler.sendEmptyMessage(0);
            }
        });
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_up_grade_bottom:
                //点击重新提示
                mTvUpGradeMes.setVisibility(View.GONE);
                mPbUpGradeMes.setVisibility(View.VISIBLE);
                // Disabled so a second tap cannot start another download; only the failure handler
                // and onResume make it clickable again.
                mRlUpGradeBottom.setClickable(false);

                //下载地址
                File downloadFileDir = new File(getFilesDir(), "download");
                // Target is the download folder under the files directory with a fixed file name,
                // so every download writes to the same path.
                File saveDownloadFilePath = new File(downloadFileDir, "download_trio_edu.apk");
                mPresenter.loadUpGradeUrl(saveDownloadFilePath);

                break;
        }
    }

    /**
     * Bound to the looper of the thread that constructs the activity. Message 0 is the only one
     * handled; it resets the screen to the retry state and zeroes percent so onResume does not
     * reset it again.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //下载失败
                    percent = 0;
                    mPbUpGradeMes.setState(1);
                    mPbUpGradeMes.setProgressText(mResources.getString(R.string.downloading), 0);
                    mTvUpGradeMes.setVisibility(View.VISIBLE);
                    mTvUpGradeMes.setText(getResources().getString(R.string.up_grade_re_mes));
                    mPbUpGradeMes.setVisibility(View.GONE);
                    mRlUpGradeBottom.setClickable(true);
                    ToastUtils.show(mResources.getString(R.string.download_error));
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Only a download whose last progress was exactly 100 triggers this; a failed one was
        // already reset by the handler, which sets percent to 0.
        if (LOAD_SUCCESS == percent) {
            //还原
            percent = 0;
            mPbUpGradeMes.setState(1);
            mPbUpGradeMes.setProgressText(mResources.getString(R.string.downloading), 0);
            mTvUpGradeMes.setVisibility(View.VISIBLE);
            mTvUpGradeMes.setText(getResources().getString(R.string.up_grade_re_mes));
            mPbUpGradeMes.setVisibility(View.GONE);
            mRlUpGradeBottom.setClickable(true);
        }
    }

    /**
     * Last percent from the progress listener; 0 before any download and after each reset.
     */
    private int percent = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super.onKeyDown is skipped for back, so the default back behaviour does not run and
            // exit() alone decides what happens.
            exit(); //退出
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    private void exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // ms is within 2000 ms and exits the app, while one at 12500 ms only shows the toast
        // again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.show(mResources.getString(R.string.app_exit));
            exitTime = System.currentTimeMillis();
        } else {
            //退出
            AppManager.getAppManager().appExit();
        }
    }

    @Override
    public void returnDownloadFile(File downloadFile) {
        // The toast appears first, then the installer is launched for the file the presenter
        // returned.
        showMessage(mResources.getString(R.string.install));
        //进行安装事件
        installApk(this, downloadFile);
    }

    @Override
    public void returnDownloadFailed() {
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, File apkFile) {
        // NEW_TASK is set so the installer starts in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N a content URI from the FileProvider authority is used and read permission
        // is granted to the receiving app; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.pelrirel.trioedu.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // The system installer reads the file directly here, so it must be reachable by others.
            apkFile.getParentFile().setExecutable(true, false);
            apkFile.setReadable(true, false);
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending failure message so it cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
