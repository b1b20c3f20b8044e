/*
 * Shows a full-screen splash, checks five runtime permissions, and after one second opens either
 * the guide screen or the main screen. When the task is only being brought to the front, initView
 * closes the splash at once and initData then does nothing. On Android M and later, navigation
 * starts right away if all five permissions are granted, and otherwise from the permission
 * callback. Below M it starts right away. startActivity picks the target from a stored first-open
 * flag and clears that flag once it has navigated.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.trioedu.R;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {
    private boolean isFirst;
    private String mToken;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent =getIntent();
        // This flag is set when an existing task is brought to the front, so this extra splash
        // closes instead of starting navigation again.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            SplashActivity.this.finish();
        }
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A splash that initView already closed starts no navigation of its own.
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};
            int checkSPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkSPermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int checkSPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            int checkSPermissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int checkSPermissionRECORD_AUDIO = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            // All five must be granted. If even one is missing, all five are requested again under
            // request code 11.
            if (checkSPermission == PackageManager.PERMISSION_GRANTED &&
                    checkSPermission1 == PackageManager.PERMISSION_GRANTED &&
                    checkSPermission2 == PackageManager.PERMISSION_GRANTED
                    &&checkSPermissionCAMERA == PackageManager.PERMISSION_GRANTED
                    &&checkSPermissionRECORD_AUDIO == PackageManager.PERMISSION_GRANTED) {
                startActivity();
            } else {
                ActivityCompat.requestPermissions(this, mPermissionList, 11);
            }
        } else startActivity();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Navigation starts whatever the grant results are and for any request code, so a denial
        // does not keep the app on the splash.
        startActivity();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startActivity() {
        // A missing key reads as true, so the first launch after install counts as the first open.
        isFirst = SPUtils.getInstance().getBoolean("is_first_open", true);
        mToken = SPUtils.getInstance().getString("token");
        // After 1000 ms on this thread's looper, a first open goes to GuideActivity and any other
        // open goes to MainActivity. The flag is then written false, so the next launch takes the
        // MainActivity branch.
        new Handler().postDelayed(() -> {
            IntentUtils.goNextActivity(this, isFirst ? GuideActivity.class : MainActivity.class, null, true);
            SPUtils.getInstance().put("is_first_open", false);
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are both reported to the analytics agent so that it can track the
        // session.
        MobclickAgent.onResume(this);


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
