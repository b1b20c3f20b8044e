/*
 * Fragment-scoped presenter for item bank lists and user exercise lists. Each request applies the
 * RxUtils loading transformer bound to mRootView and subscribes with a plain Consumer plus an
 * error lambda, so errors are logged here instead of going through an RxErrorHandler. A code of
 * exactly 1 counts as success and delivers the data list to the view.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StudyAnswerPresenter extends BasePresenter<StudyAnswerContract.Model, StudyAnswerContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public StudyAnswerPresenter(StudyAnswerContract.Model model, StudyAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取题库列表数据方法
     */
    public void getItemBankList() {
        // Stream errors in the item bank request are only logged; the view gets no callback for them.
        mModel.getItemBankList()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<List<ItemBankBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ItemBankBean>> baseListBean) throws Exception {
                        // Only a code of exactly 1 reaches the view; any other code produces no
                        // callback at all.
                        if (1 == baseListBean.code) {
                            mRootView.returnItemBankList(baseListBean.data);
                        }
                    }
                }, throwable -> {
                    //失败
                    LogUtils.e("===============" + throwable.getMessage());
                });
    }

    /**
     * The four arguments go to the model unchanged; this presenter adds no default for page number
     * or page size.
     */
    public void getTikuUserExerciseList(int categoryId , int type, int pageNumber, int pageSize) {
        mModel.getTikuUserExerciseList(categoryId,type,pageNumber,pageSize)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<List<ChapterBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ChapterBean>> listBaseBean) throws Exception {
                        // Success is a code of exactly 1. Any other code, for example 0, goes to
                        // returnTikuUserExercisefail, with no message passed along.
                        if (1 == listBaseBean.code) {
                            mRootView.returnTikuUserExerciseList(listBaseBean.data);
                        }else {
                            mRootView.returnTikuUserExercisefail();
                        }
                    }
                }, throwable -> {
                    //失败
                    LogUtils.e("===============" + throwable.getMessage());
                    // Unlike the item bank request, a stream error here also reaches the view,
                    // through the same failure callback that a code other than 1 triggers.
                    mRootView.returnTikuUserExercisefail();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the AppManager is cleared here, after the base teardown, since it is the only field
        // this presenter injects.
        this.mAppManager = null;
    }
}
