/*
 * Handles the pay-status check on the course comment screen, the contract signing it can lead to,
 * and the report sent after signing succeeds. loadPayStatus sorts the server code into direct
 * learning or one of three dialogs. Every dialog button and the unknown-code path also call
 * returnStatusLearn on the view. startSignProtocol hands the sign data to the view before opening
 * the signing activity. onZqSuccessCallback sends a signing bean's user code and contract number
 * back through the model.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentPresenter extends BasePresenter<CourseCommentContract.Model, CourseCommentContract.View> {
    @Inject
    AppManager mAppManager;
    /**
     * The current activity at construction time, used for dialogs, strings and intents; set to
     * null in onDestroy.
     */
    private Activity mActivity;

    @Inject
    public CourseCommentPresenter(CourseCommentContract.Model model, CourseCommentContract.View rootView) {
        super(model, rootView);
        // Takes getCurrentActivity from the static AppManager, because the injected field is not
        // set until after the constructor.
        this.mActivity = AppManager.getAppManager().getCurrentActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mActivity = null;
        this.mAppManager = null;
    }

    /**
     * 查看价格及学习状态
     */
    public void loadPayStatus(int classTypeID, String companyID) {
        // Codes 1 or 5 go to the view. Codes 2, 3 and 4 go to the view when getRealPrice is
        // exactly 0.0, and otherwise show a dialog. Any other code shows msg as a toast. Example:
        // code 4 with real price 50.0 shows the signing dialog, and confirming calls
        // startSignProtocol with classTypeID.
        mModel.loadPayStatus(classTypeID).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(statusBean -> {
                    if (1 == statusBean.code || 5 == statusBean.code) {
                        mRootView.returnPayStatus(statusBean);
                    } else if (2 == statusBean.code) {
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            //未购买     确定弹框跳转详情页
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_title),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_content),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_left_btn),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_right_btn),
                                    () -> mRootView.returnStatusLearn(),
                                    () -> {
                                        //所需跳转并携带跳转前页面id
                                        Intent intent = new Intent(mActivity, MyOrderDetailActivity.class);
                                        // The caller's company id is the only extra given to the
                                        // order detail screen.
                                        intent.putExtra("company_id", companyID);
                                        ArchitectUtils.startActivity(intent);
                                        // Runs after navigation starts, so the view is notified on
                                        // both cancel and confirm.
                                        mRootView.returnStatusLearn();
                                    });
                        }
                    } else if (3 == statusBean.code) {
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            //未实名认证     确定弹框跳转个人中心实名认证界面
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_title),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_sign_tip),
                                    mActivity.getResources().getString(R.string.cancel),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_finish_info),
                                    () -> mRootView.returnStatusLearn(),
                                    () -> {
                                        Intent intent = new Intent(mActivity, IdentityAuthenticationActivity.class);
                                        ArchitectUtils.startActivity(intent);
                                        // Same order as the order-page branch: navigate first,
                                        // then notify the view.
                                        mRootView.returnStatusLearn();
                                    });
                        }
                    } else if (4 == statusBean.code) {
                        if (0.0 == statusBean.data.getRealPrice()) {
                            //课程价格等于0   直接学习
                            mRootView.returnPayStatus(statusBean);
                        } else {
                            //弹框说明签约，点击确定跳转到签约页面
                            DialogUtils.showCommonDialog(mActivity,
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_title),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_sign_content),
                                    mActivity.getResources().getString(R.string.cancel),
                                    mActivity.getResources().getString(R.string.course_detail_comment_dialog_go_sign),
                                    () -> mRootView.returnStatusLearn(),
                                    () -> {
                                        // The signing request is asynchronous, so
                                        // returnStatusLearn runs before its reply arrives and
                                        // before the signing page opens.
                                        startSignProtocol(classTypeID);
                                        mRootView.returnStatusLearn();
                                    });
                        }

                    } else {
                        ToastUtils.show(statusBean.msg);
                        // Unknown codes also notify the view through returnStatusLearn, after the
                        // toast.
                        mRootView.returnStatusLearn();
                    }
                }, throwable -> {
                    // Errors only show a toast; returnStatusLearn is not called on this path.
                    ToastUtils.show(throwable.getMessage());
                });
    }

    /**
     * On isOk the response data first goes to the view through returnCourseSignBean. Then four
     * fields are copied into extras, and SignLibraryActivity starts for a result with request code
     * 100 and signType 2. Failures are shown as a toast and logged.
     */
    public void startSignProtocol(int liveNo) {
        mModel.startSignProtocol(liveNo).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(bean -> {
            if (bean.isOk()) {
                mRootView.returnCourseSignBean(bean.data);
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
            LogUtils.e("Course===Sign" + throwable.toString());
        });
    }

    /**
     * 签约成功调用接口
     */
    public void onZqSuccessCallback(CourseSignBean mCourseSignBean) {
        // Sends the bean's user code and contract number. A null bean throws here before any
        // request is made. Success and errors are only logged, and the view is never called.
        mModel.onZqSuccessCallback(mCourseSignBean.getUserCode(), mCourseSignBean.getContractNo()).compose(
                RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        LogUtils.e(baseBean.code + "签署回调成功!");
                    }
                }, e -> LogUtils.e(e.getMessage()));

    }
}
