/*
 * Presents a live-course catalog screen. It loads paged catalog entries and viewing records and
 * passes them to the view. It also checks a class's pay status and either returns it to the view
 * or shows a dialog that leads to order detail, identity authentication or protocol signing.
 * Signing fetches credentials from the model, then opens SignLibraryActivity for a result. Dialogs
 * and intents use mActivity, taken when the presenter is built and cleared in onDestroy, so these
 * flows hold only between those two points. Request failures are shown as a toast and logged.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogLivePresenter extends BasePresenter<CourseCatalogLiveContract.Model, CourseCatalogLiveContract.View> {

    @Inject
    AppManager mAppManager;

    /**
     * Runs as a field initializer, before the constructor body and before injection. It uses the
     * static AppManager accessor rather than the still-null injected field, so it holds whichever
     * activity was current when this presenter was created.
     */
    private Activity mActivity = AppManager.getAppManager().getCurrentActivity();

    @Inject
    public CourseCatalogLivePresenter(CourseCatalogLiveContract.Model model, CourseCatalogLiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
        this.mAppManager = null;
    }

    /**
     * 1、加载支付状态
     *
     * @param classTypeID
     * @param companyID
     */
    public void loadPayStatus(int classTypeID, String companyID) {
        // Request errors are shown as a toast and logged. The view gets no callback, so nothing
        // reaches returnPayStatus in that case.
        mModel.loadPayStatus(classTypeID)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(statusBean -> {
                    // Codes 1 and 5 go straight to the view. Codes 2, 3 and 4 also reach the view
                    // when the real price is exactly 0.0, and otherwise open a dialog. Any other
                    // code only toasts msg.
                    if (5 == statusBean.code || 1 == statusBean.code) {
                        mRootView.returnPayStatus(statusBean);
                    } else if (2 == statusBean.code) {          //未支付
                        // Exact comparison: 0.0 skips the dialog and returns the status to the
                        // view, while a price of 0.01 opens the dialog. For codes 2 to 4,
                        // statusBean.data must be non-null.
                        if (0.0 == statusBean.data.getRealPrice()) {
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            // The left-button callback is empty, so that button triggers nothing
                            // further; only the right button opens the order detail screen.
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_catalog_dialog_title),
                                    mActivity.getResources().getString(R.string.course_detail_catalog_dialog_content),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_left_btn),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_right_btn),
                                    () -> {
                                    },
                                    () -> {
                                        Intent orderIntent = new Intent(mActivity, MyOrderDetailActivity.class);
                                        // Only companyID is passed, under "company_id";
                                        // classTypeID is not.
                                        orderIntent.putExtra("company_id", companyID);
                                        // Started through ArchitectUtils rather than mActivity,
                                        // while the intent's context is still mActivity.
                                        ArchitectUtils.startActivity(orderIntent);
                                    });
                        }
                    } else if (3 == statusBean.code) {      //未实名
                        if (0.0 == statusBean.data.getRealPrice()) {
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            // Same pattern as the unpaid case: the left button does nothing, and
                            // the right one opens identity authentication with no extras.
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_look_course),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_look_tip),
                                    mActivity.getResources().getString(R.string.cancel),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_finish_info),
                                    () -> {
                                    },
                                    () -> {
                                        Intent realIntent = new Intent(mActivity, IdentityAuthenticationActivity.class);
                                        ArchitectUtils.startActivity(realIntent);
                                    });
                        }
                    } else if (4 == statusBean.code) {      //未签署
                        if (0.0 == statusBean.data.getRealPrice()) {
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            // This dialog takes a single callback; confirming starts signing with
                            // the same classTypeID, which startSignProtocol sends to the model as
                            // liveNo.
                            DialogUtils.showNormalDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_dialog_protocol_title),
                                    mActivity.getResources().getString(R.string.course_detail_dialog_protocol_content),
                                    () -> startSignProtocol(classTypeID));
                        }
                    } else {
                        // Unrecognised codes never call the view, so it gets no pay-status result
                        // at all.
                        ToastUtils.show(statusBean.msg);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                    LogUtils.e("Live===" + throwable.toString());
                });
    }

    /**
     * 加载课程目录
     *
     * @param classTypeID
     * @param pageNum
     * @param pageSize
     */
    public void loadCourseCatalogLive(int classTypeID, int pageNum, int pageSize) {
        mModel.loadCourseCatalogLive(classTypeID, pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(courseLiveBean -> {
                    if (courseLiveBean.isOk()) {
                        mRootView.returnCourseCatalog(courseLiveBean.data);
                    } else {
                        ToastUtils.show(courseLiveBean.msg);
                        // Both a failed response and a thrown error call returnCourseCatalogError,
                        // so the view is told of every failure; only the failed response shows a
                        // toast.
                        mRootView.returnCourseCatalogError();
                    }
                }, throwable -> {
                    mRootView.returnCourseCatalogError();
                    LogUtils.e("Live===" + throwable.toString());
                });
    }

    /**
     * 加载观看记录
     *
     * @param classTypeID
     * @param lessonId
     * @param type
     */
    public void loadCourseRecordLive(int classTypeID, int lessonId, int type) {
        mModel.loadCourseRecordLive(classTypeID, lessonId, type)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(courseRecordBean -> {
                    if (courseRecordBean.isOk()) {
                        mRootView.returnCourseRecord(courseRecordBean.data);
                    } else {
                        // A failed record response only toasts; the view is not notified.
                        ToastUtils.show(courseRecordBean.msg);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                    LogUtils.e("Live===" + throwable.toString());
                });
    }

    /**
     * 开始签署
     *
     * @param liveNo
     */
    public void startSignProtocol(int liveNo) {
        mModel.startSignProtocol(liveNo)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(lCourseSignBeanBaseBean -> {
                    if (lCourseSignBeanBaseBean.isOk()) {
                        // The intent's extras are filled from the signing credentials in the
                        // response data, and signType is fixed at 2.
                        Intent intent = new Intent(mActivity, SignLibraryActivity.class);
                        intent.putExtra("privatekey", lCourseSignBeanBaseBean.data.getPrivateKey());
                        intent.putExtra("zqid", lCourseSignBeanBaseBean.data.getZqId());
                        intent.putExtra("user_code", lCourseSignBeanBaseBean.data.getUserCode());
                        intent.putExtra("no", lCourseSignBeanBaseBean.data.getContractNo());
                        intent.putExtra("signType", 2);         //签署合同
                        // The result goes to mActivity's onActivityResult with request code 100,
                        // not to this presenter.
                        mActivity.startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.show(lCourseSignBeanBaseBean.msg);
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                    LogUtils.e("Course===Sign" + throwable.toString());
                });
    }
}
