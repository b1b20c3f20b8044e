package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.SPUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

/**
 * Activity-scoped presenter for the main screen: unread message count, notices, the version check
 * and user info.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void nuReadMessageBaen() {
        // only query the unread count when a user is logged in
        String string = SPUtils.getInstance().getString("token", "");
        if (TextUtils.isEmpty(string)) {
            return;
        }
        mModel.nureadMessageCount()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.nureadMessageCount(bean.data);
                    } else {
                        mRootView.nureadMessageCountFailed(bean.msg);
                    }
                }, throwable -> mRootView.nureadMessageCountFailed(throwable.getMessage()));
    }

    /**
     * An ok reply passes its data to returnNotice, and any other reply passes its message to
     * returnNothingNoticeInfo.
     */
    @SuppressLint("CheckResult")
    public void getNotice() {
        mModel.getNotice()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.returnNotice(bean.data);
                    } else {
                        mRootView.returnNothingNoticeInfo(bean.msg);
                    }
                }, throwable -> mRootView.nureadMessageCountFailed(throwable.getMessage()));
    }

    /**
     * Composed with applySchedulers, unlike the applySchedulersWithLoading used by the other
     * requests here. The result is only ever a dialog or nothing.
     */
    @SuppressLint("CheckResult")
    public void upgradeVersion(Context context) {
        mModel.upgradeVersion()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(upgradeBaseBean -> {
                    // A null wrapper, null data or an empty version on either side ends the check
                    // silently. isOk is not consulted.
                    if (upgradeBaseBean != null) {
                        UpgradeBean upgradeBean = upgradeBaseBean.data;
                        if (upgradeBean != null) {
                            String getHttpVersion = upgradeBean.getVersionCode();
                            String versionName = ApkUtils.getVersionName(context);
                            if (!TextUtils.isEmpty(getHttpVersion) && !TextUtils.isEmpty(versionName)) {
                                // Plain String ordering: local "1.2.0" against server "1.3.0"
                                // compares negative, so the dialog is shown. Equal or later
                                // strings show nothing.
                                if (versionName.compareTo(getHttpVersion) < 0) {
                                    ((MainContract.View) mRootView).showVersionDialog(upgradeBean);
                                }
                            }
                        }
                    }
                }, throwable -> LogUtils.e("==============upgradeVersion:" + throwable.getMessage()));
    }

    /**
     * Only an ok reply reaches the view. A non-ok reply and thrown errors give the view no
     * callback.
     */
    @SuppressLint("CheckResult")
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(userInfoBean -> {
                    if (userInfoBean.isOk()) {
                        mRootView.getUserInfoSuccess(userInfoBean.data);
                    }
                }, throwable -> LogUtils.e("getUserInfo===" + throwable.toString()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
