/*
 * Drives the course catalog screen. It asks the model for the catalog, the accumulated video study
 * time and the course's pay status, and hands successful results to the view. The pay-status reply
 * decides what happens next: the view may start learning, or the user sees a dialog that leads to
 * the order page, identity verification or contract signing. Signing is a second request, and its
 * reply opens the signing activity for a result. The activity used for dialogs and navigation is
 * taken once at construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.LogUtils;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogRecordPresenter extends BasePresenter<CourseCatalogRecordContract.Model, CourseCatalogRecordContract.View> {
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor; it is released in onDestroy.
     */
    @Inject
    AppManager mAppManager;
    /**
     * The top activity at construction time. It is the context for dialogs, resource strings,
     * intents and startActivityForResult, and it is set to null in onDestroy.
     */
    private Activity mActivity;

    @Inject
    public CourseCatalogRecordPresenter(CourseCatalogRecordContract.Model model, CourseCatalogRecordContract.View rootView) {
        super(model, rootView);
        // Read from the static AppManager rather than the injected field, because that field has
        // not been set yet at this point.
        mActivity = AppManager.getAppManager().getTopActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
        mAppManager = null;
    }

    /**
     * 课程目录
     *
     * @param classTypeID 课程id
     */
    public void loadCourseCatalog(int classTypeID) {
        // Uses the plain scheduler transform, not the loading variant. A response whose isOk is
        // false reaches neither the view nor the error branch, so the view gets no callback.
        mModel.loadCourseCatalog(classTypeID).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(catalogListBean -> {
                    if (catalogListBean.isOk()) {
                        mRootView.returnCourseCatalog(catalogListBean.data);
                    }
                }, throwable -> {
                    throwable.getMessage();
                    LogUtils.warnInfo(throwable.getMessage() + "123123123");
                });
    }

    /**
     * 获取视频累计学习时长
     */
    public void getVideoStudyLength(String id, int classTypeID,int classType) {
        // Passes the whole response object, not just its data, to the view, and only when isOk
        // holds; failures are only logged.
        mModel.getVideoStudyLength(id, classTypeID,classType).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.getVideoStudyLengthSuccess(baseBean);
                    }
                }, throwable -> {
                    throwable.getMessage();
                    LogUtils.warnInfo(throwable.getMessage() + "123123123");
                });
    }

    /**
     * 查看价格及学习状态
     */
    public void loadPayStatus(int classTypeID,String companyID) {
        // Only classTypeID goes to the model; companyID is kept for the order-page intent. Codes 1
        // and 5 pass straight to the view. Codes 2, 3 and 4 also pass straight through when
        // getRealPrice is exactly 0.0; otherwise each shows its own dialog. Example: code 2 with
        // real price 0.0 calls returnPayStatus, while code 2 with 199.0 shows the dialog, and its
        // confirm button opens the order detail screen.
        mModel.loadPayStatus(classTypeID).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(statusBean -> {
                    if (5 == statusBean.code || 1 == statusBean.code) {
                        mRootView.returnPayStatus(statusBean);
                    } else if (2 == statusBean.code) {
                        //未购买  确定弹框跳转详情页
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            // The first callback is the cancel action and does nothing; the second
                            // runs on confirm.
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_catalog_dialog_title),
                                    mActivity.getResources().getString(R.string.course_detail_catalog_dialog_content),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_left_btn),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_right_btn),
                                    () -> {
                                    },
                                    () -> {
                                        //所需跳转并携带跳转前页面id
                                        Intent intent = new Intent(mActivity, MyOrderDetailActivity.class);
                                        // The caller's company id is the only extra given to the
                                        // order detail screen.
                                        intent.putExtra("company_id", companyID);
                                        ArchitectUtils.startActivity(intent);
                                    });
                        }
                    } else if (3 == statusBean.code) {
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            //未实名认证     确定弹框跳转个人中心实名认证界面
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_look_course),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_look_tip),
                                    mActivity.getResources().getString(R.string.cancel),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_finish_info),
                                    () -> {
                                    },
                                    () -> {
                                        // Opens identity verification with no extras; the view
                                        // receives no callback on this path.
                                        Intent intent = new Intent(mActivity, IdentityAuthenticationActivity.class);
                                        ArchitectUtils.startActivity(intent);
                                    });
                        }
                    } else if (4 == statusBean.code) {
                        // Unlike codes 2 and 3, the paid case uses a dialog with a single confirm
                        // action, which starts the signing request with the course id as liveNo.
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            //弹框说明协议，点击确定跳转到签约页面
                            DialogUtils.showNormalDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_dialog_protocol_title),
                                    mActivity.getResources().getString(R.string.course_detail_dialog_protocol_content),
                                    () -> startSignProtocol(classTypeID));
                        }
                    } else {
                        // Reached for any code outside 1 to 5; the view gets no callback.
                        ToastUtils.show(statusBean.msg);
                    }
                }, throwable -> {
                    // Errors here are logged and their message is shown as a toast.
                    LogUtils.warnInfo("loadPayStatus: " + throwable.getMessage());
                    ToastUtils.show(throwable.getMessage());
                });
    }

    /**
     * Requests signing data for liveNo, which loadPayStatus fills with the course id. On isOk it
     * copies four response fields into extras and opens SignLibraryActivity for a result with
     * request code 100 and signType 2. The result is delivered to mActivity's onActivityResult
     * with that code.
     */
    public void startSignProtocol(int liveNo) {
        mModel.startSignProtocol(liveNo).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(bean -> {
            if (bean.isOk()) {
                Intent intent = new Intent(mActivity, SignLibraryActivity.class);
                intent.putExtra("privatekey", bean.data.getPrivateKey());
                intent.putExtra("zqid", bean.data.getZqId());
                intent.putExtra("user_code", bean.data.getUserCode());
                intent.putExtra("no", bean.data.getContractNo());
                intent.putExtra("signType", 2);
                mActivity.startActivityForResult(intent, 100);
            }
        }, throwable -> {
            ToastUtils.show(throwable.getMessage());
            com.telrero.utils.LogUtils.e("Course===Sign" + throwable.toString());
        });
    }
}
