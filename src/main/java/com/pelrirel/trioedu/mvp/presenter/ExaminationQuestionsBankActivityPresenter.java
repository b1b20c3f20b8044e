/*
 * Requests the practice chapter list for a category and type and passes it to the view. The
 * request runs through RxUtils' loading schedulers bound to the view. Only the app manager is
 * field-injected, and there is no error-handler field, so request errors are handled in the
 * subscribe callback rather than by a shared handler. The field is cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExaminationQuestionsBankActivityPresenter extends BasePresenter<ExaminationQuestionsBankActivityContract.Model, ExaminationQuestionsBankActivityContract.View> {
    /**
     * Set after construction by the generated injector, and set to null again in onDestroy.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public ExaminationQuestionsBankActivityPresenter(ExaminationQuestionsBankActivityContract.Model model, ExaminationQuestionsBankActivityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取练习列表
     */
    public void getPracticeList(int categoryId,int type) {
        // Success means code equals 1, not isOk(). Any other code goes to
        // returnPracticeListListfail. A request error is logged and also goes there.
        mModel.getPracticeList(categoryId,type)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<List<ChapterBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ChapterBean>> baseListBean) throws Exception {
                        if (1 == baseListBean.code) {
                            // Only the data list is handed to the view. The message carried by the
                            // wrapper is dropped.
                            mRootView.returnPracticeListList(baseListBean.data);
                        } else {
                            mRootView.returnPracticeListListfail();
                        }

                    }
                }, throwable -> {
                    LogUtils.e("===============" + throwable.getMessage());
                    mRootView.returnPracticeListListfail();
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so base-class teardown still has the reference.
        this.mAppManager = null;
    }

}
