package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerAboutUsComponent;
import com.pelrirel.trioedu.mvp.contract.AboutUsContract;
import com.pelrirel.trioedu.mvp.presenter.AboutUsPresenter;
import com.telrero.utils.ApkUtils;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_about_us_name)
    TextView mTvAboutUsName;
    @BindView(R.id.tv_about_us_version)
    TextView mTvAboutUsVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText("关于我们");
        mTvAboutUsName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        mTvAboutUsVersion.setText("V" + ApkUtils.getVersionName(this));
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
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
}
