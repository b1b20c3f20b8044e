/*
 * Runs the in-app update flow for one activity. showUpgradeTipDialog shows the new version and
 * registers download progress tracking, and clickUpgrade asks for storage permission. After
 * permission it either warns about cellular data or goes straight to showDownLoadDialog, which
 * downloads the APK and opens the installer on success. showUpgradeTipDialog must run first,
 * because it fills the versionCode, downloadLink and upgradeType fields the later dialogs read.
 * Download subscriptions go into a CompositeDisposable, and cancelDisposable clears it and
 * dismisses every dialog.
 */
package com.pelrirel.trioedu.widget.upgrade;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;
import com.pelrirel.trioedu.util.FileUtils;
import com.pelrirel.trioedu.widget.listener.ClickLeftRightListener;
import com.telrero.utils.LogUtils;
import com.telrero.utils.NetworkUtils;
import com.telrero.utils.SPUtils;
import com.telrero.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * Describ:app升级dialog
 */

public class UpgradeDialog {
    private AppCompatActivity mActivity;
    private RxPermissions rxPermissions;
    /**
     * Kept as fields so cancelDisposable can dismiss them; each show method replaces its reference
     * with a new dialog.
     */
    public Dialog tipDialog, downLoadDialog, netDialog;//提示dialog，下载apk，网络提示
    private ProgressBar progressBar;//apk下载进度条
    /**
     * cancelDisposable sets this to null, after which addDisposable no longer tracks anything.
     */
    private CompositeDisposable mCompositeDisposable;
    private String versionCode, downloadLink;//后台版本号码，下载链接
    private Integer upgradeType;//更新类型 1：可选更新 2：强制更新
    public boolean isShowDialog;//当前是否有dialog显示

    public UpgradeDialog(AppCompatActivity activity) {
        mActivity = activity;
        mCompositeDisposable = new CompositeDisposable();
        rxPermissions = new RxPermissions(mActivity);
        // Starts true; showUpgradeTipDialog sets it false, and it goes back to true when the
        // download dialog is dismissed or a download fails.
        isShowDialog = true;
    }

    public Dialog showUpgradeTipDialog(UpgradeBean upgradeBean, ClickLeftRightListener leftRightListener) {
        // Non-cancelable dialog sized to 82% of screen width, so it can only be closed through its
        // buttons.
        tipDialog = new Dialog(mActivity, R.style.custom_dialog);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_upgrade_tip, null);
        tipDialog.setContentView(mView);
        Window dialogWindow = tipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = mActivity.getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        // A 1080 px wide display gives 1080 * 0.82 = 885.6, and the int cast truncates this to 885
        // px.
        lp.width = (int) (display.getWidth() * 0.82);
        dialogWindow.setAttributes(lp);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        TextView tv_upgrade_title = mView.findViewById(R.id.tv_upgrade_title);
        TextView tv_upgrade_content = mView.findViewById(R.id.tv_upgrade_content);
        TextView tv_upgrade_left = mView.findViewById(R.id.tv_upgrade_left);
        TextView tv_upgrade_right = mView.findViewById(R.id.tv_upgrade_right);
        TextView tv_upgrade_force = mView.findViewById(R.id.tv_upgrade_force);
        String description = upgradeBean.getDescription();
        versionCode = upgradeBean.getVersionCode();
        downloadLink = upgradeBean.getDownloadLink();
        // Kept boxed, but the comparisons here and in showNetCheckDialog unbox it, so the bean
        // must supply a non-null type.
        upgradeType = upgradeBean.getUpgradeType();
        tv_upgrade_title.setText(String.format("检测到新版本V%s", versionCode));
        tv_upgrade_content.setText(Html.fromHtml(description));
        //原则，强制更新只显示一个确定按钮，自行更新有取消和确定按钮
        if (upgradeType == 2) {
            // Type 2 shows only the force button and type 1 shows the cancel and update pair; any
            // other value keeps the layout's own visibility.
            tv_upgrade_left.setVisibility(View.GONE);
            tv_upgrade_right.setVisibility(View.GONE);
            tv_upgrade_force.setVisibility(View.VISIBLE);
        } else if (upgradeType == 1) {
            tv_upgrade_left.setVisibility(View.VISIBLE);
            tv_upgrade_right.setVisibility(View.VISIBLE);
            tv_upgrade_force.setVisibility(View.GONE);
        }
        //自行更新取消升级
        tv_upgrade_left.setOnClickListener(v -> {
            // Dismisses before notifying, so the listener sees the dialog already closed.
            tipDialog.dismiss();
            if (leftRightListener != null) leftRightListener.clickLeft();
        });
        //自行更新点击更新
        tv_upgrade_right.setOnClickListener(v -> {
            // Closes the tip dialog before the permission prompt; the cellular warning or download
            // dialog then opens in its place.
            tipDialog.dismiss();
            clickUpgrade();
            if (leftRightListener != null) leftRightListener.clickRight();
        });
        //强制更新点击更新
        tv_upgrade_force.setOnClickListener(v -> {
            // Leaves the tip dialog open, so a forced update can be retried after a denied
            // permission or a declined cellular warning; showDownLoadDialog closes it once
            // downloading starts.
            clickUpgrade();
            if (leftRightListener != null) leftRightListener.clickRight();
        });
        // Registered against the same URL that downLoadApk requests, so ProgressManager can match
        // that response to this listener before the download begins.
        initDownloadFileListener(downloadLink);//下载文件进度监听初始化
        isShowDialog = false;
        tipDialog.show();
        return tipDialog;
    }

    @SuppressLint("CheckResult")
    public void clickUpgrade() {
        // RxPermissions emits one Boolean, true only when both storage permissions are granted.
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(aBoolean -> {
            if (aBoolean) {
                NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                // Only 2G, 3G and 4G trigger the warning, opened with no listener; Wi-Fi and any
                // other type start the download at once.
                if (networkType == NetworkUtils.NetworkType.NETWORK_4G || networkType == NetworkUtils.NetworkType.NETWORK_3G || networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                    //提示非wifi
                    showNetCheckDialog(null);
                } else {
                    //直接开始下载
                    showDownLoadDialog();
                }
            } else {
                // Nothing else changes on denial, so the user can tap update again to retry the
                // request.
                ToastUtils.show("请先同意存储权限");
            }
        }, throwable -> {
            // Errors from the permission stream are logged only; no dialog changes.
            LogUtils.e("=============clickUpgrade:" + throwable.getMessage());
        });
    }

    //显示网络检查dialog
    public Dialog showNetCheckDialog(ClickLeftRightListener leftRightListener) {
        // Cellular-data warning at 80% of screen width, where the left button declines and the
        // right one continues to the download.
        netDialog = new Dialog(mActivity, R.style.custom_dialog);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_net_check, null);
        netDialog.setContentView(mView);
        Window dialogWindow = netDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = mActivity.getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.80);
        dialogWindow.setAttributes(lp);
        netDialog.setCancelable(false);
        netDialog.setCanceledOnTouchOutside(false);
        TextView tv_net_left = mView.findViewById(R.id.tv_net_left);
        TextView tv_net_right = mView.findViewById(R.id.tv_net_right);
        tv_net_left.setOnClickListener(v -> {
            netDialog.dismiss();
            // Declining an optional update stores versionCode under the key
            // upgrade_ignore_version; a forced update stores nothing, and its tip dialog is still
            // showing.
            if (leftRightListener != null) leftRightListener.clickLeft();
            //可选更新时忽略此版本
            if (upgradeType == 1) SPUtils.getInstance().put("upgrade_ignore_version", versionCode);
        });
        tv_net_right.setOnClickListener(v -> {
            // Closes the warning first so only the download dialog remains on screen.
            netDialog.dismiss();
            //进入下载
            showDownLoadDialog();
            if (leftRightListener != null) leftRightListener.clickRight();
        });
        netDialog.show();
        return netDialog;
    }

    //显示下载dialog
    public Dialog showDownLoadDialog() {
        // Needed for the force path, which leaves the tip dialog open.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        downLoadDialog = new Dialog(mActivity, R.style.custom_dialog);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_download_apk, null);
        downLoadDialog.setContentView(mView);
        Window dialogWindow = downLoadDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = mActivity.getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        // Download dialog takes 74% of screen width.
        lp.width = (int) (display.getWidth() * 0.74);
        dialogWindow.setAttributes(lp);
        downLoadDialog.setCancelable(false);
        downLoadDialog.setCanceledOnTouchOutside(false);
        // Assigned before the download starts, so the progress listener from
        // initDownloadFileListener has a bar to update.
        progressBar = mView.findViewById(R.id.pb_download);
        // The APK goes to filesDir/download/download_trio_edu.apk, one fixed path reused on every
        // download.
        File downloadFileDir = new File(mActivity.getFilesDir(), "download");//apk存放目录
        File saveDownloadFilePath = new File(downloadFileDir, "download_trio_edu.apk");//apk文件
        // Starts the request before the dialog is shown; completion and failure later close this
        // dialog through downLoadApk's subscriber.
        downLoadApk(downloadLink, saveDownloadFilePath);
        downLoadDialog.show();
        // Runs on every dismissal, whether from success, failure or cancelDisposable, and resets
        // isShowDialog to true.
        downLoadDialog.setOnDismissListener(dialog -> {
            isShowDialog = true;
        });
        return downLoadDialog;
    }


    //下载文件过程监听
    private void initDownloadFileListener(String downloadLink) {
        // Progress for the given URL arrives here; updates are dropped until showDownLoadDialog
        // has set progressBar.
        ProgressManager.getInstance().addResponseListener(downloadLink, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                int percent = progressInfo.getPercent();
                LogUtils.e("=============percent:::" + percent);
                if (progressBar != null) {
                    // Completion is only logged here, and installation is started by the
                    // subscriber in downLoadApk.
                    if (progressInfo.isFinish()) {
                        LogUtils.e("=============下载完成");
                    }
                    progressBar.setProgress(percent);
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // Failures are only logged here, and the user-facing error comes from
                // downLoadApk's error handler.
                LogUtils.e("=============ProgressManagerException:" + e.getMessage());
            }
        });
    }

    //下载apk
    private void downLoadApk(String downloadUrl, File saveFilePath) {
        // A null or empty link shows a toast and makes no request, and the download dialog stays
        // open.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show("apk下载地址为空");
        } else {
            // Removes an APK left by an earlier download so the new body is written to a fresh
            // file.
            if (saveFilePath.exists()) {
                saveFilePath.delete();
            }
            // Requests the URL through the app's Retrofit service, writes the response stream to
            // the file on an io thread, and delivers the written file on the main thread.
            Observable<File> observable = ArchitectUtils.obtainAppComponentFromContext(mActivity).repositoryManager()
                    .obtainRetrofitService(ApiSerivce.class)
                    .downLoadApk(downloadUrl)
                    .map(responseBody -> FileUtils.writeFile(responseBody.byteStream(), saveFilePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Disposable disposable = observable.subscribe(file -> {
                // A missing file after writing counts as a failure.
                if (file.exists()) {
                    if (downLoadDialog != null && downLoadDialog.isShowing()) {
                        downLoadDialog.dismiss();
                    }
                    // The dialog is dismissed before the installer opens, which also resets
                    // isShowDialog via the dismiss listener.
                    installApk(mActivity, file);
                } else {
                    downLoadError();
                }
            }, throwable -> {
                // Network or write errors take the same path as a missing file.
                downLoadError();
            });
            // Tracked so cancelDisposable can stop an unfinished download.
            addDisposable(disposable);
        }
    }

    /**
     * Shows a toast, resets isShowDialog, and closes the download dialog if it is showing.
     */
    private void downLoadError() {
        ToastUtils.show("下载失败");
        isShowDialog = true;
        if (downLoadDialog != null && downLoadDialog.isShowing()) {
            downLoadDialog.dismiss();
        }
    }

    /**
     * 7.0自动安装apk
     */
    public static void installApk(Context context, File file) {
        // Static, so any Context can open the system package installer for the given APK through
        // ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 on, a file URI passed to another app throws FileUriExposedException, so
            // a FileProvider content URI is used; this authority must match a provider declared in
            // the manifest.
            data = FileProvider.getUriForFile(context, "com.pelrirel.trioedu.fileprovider", file);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // The system installer reads the file directly here, so it must be reachable by others.
            file.getParentFile().setExecutable(true, false);
            file.setReadable(true, false);
            data = Uri.fromFile(file);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//与正常页面跳转一样可加特定 Flag
        context.startActivity(intent);
    }

    public void addDisposable(Disposable disposable) {
        // Once cancelDisposable has run, the field is null and new disposables are not added.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    public void cancelDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes every tracked download, and nulling the field stops addDisposable
            // from tracking new ones.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        // Each dialog is dismissed only if it was ever created; a dismissed download dialog also
        // fires its listener.
        if (downLoadDialog != null) {
            downLoadDialog.dismiss();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (netDialog != null) {
            netDialog.dismiss();
        }
    }
}
