/*
 * Downloads an upgrade file for an activity. loadUpGradeUrl removes any old file at the target
 * path, then writes the model's response body into that path with FileUtils.writeFile on an IO
 * thread. It reports the result to the view on the main thread.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.RxLifecycleUtils;
import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.util.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class UpGradePresenter extends BasePresenter<UpGradeContract.Model, UpGradeContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public UpGradePresenter(UpGradeContract.Model model, UpGradeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    public void loadUpGradeUrl(File downloadSavePath) {
        mModel.loadUpGradeUrl()
                .doOnSubscribe(disposable -> {
                    if (downloadSavePath.exists()) {
                        downloadSavePath.delete();
                    }
                })
                .map(responseBody -> FileUtils.writeFile(responseBody.byteStream(), downloadSavePath))
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadFile -> {
                    mRootView.returnDownloadFile(downloadFile);
                }, e -> {
                    mRootView.returnDownloadFailed();
                });
    }
}
