/*
 * Loads a mock exam chapter list for an activity-scoped screen. getMockExamList asks the model for
 * the list and composes the stream with RxUtils.applySchedulersWithLoading(mRootView). It then
 * hands either the chapters or a failure to the view. mAppManager is injected after construction
 * and cleared again in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 智适应参加模拟考试Presenter
 */
@ActivityScope
public class MockExamActivityPresenter extends BasePresenter<MockExamActivityContract.Model, MockExamActivityContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MockExamActivityPresenter(MockExamActivityContract.Model model, MockExamActivityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * categoryId and type are passed to the model unchanged, with no range check here.
     */
    public void getMockExamList(int categoryId, int type){
        mModel.getMockExamList( categoryId,type)
                .compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean<List<ChapterBean>>>() {
            @Override
            public void accept(BaseBean<List<ChapterBean>> baseListBean) throws Exception {
                // Only a response code of exactly 1 counts as success. A code of 0, or any other
                // value, goes to returnMockExamfail, and the data is not read.
                if(1==baseListBean.code){
                    // data is handed over without a null or empty check, so the view receives
                    // whatever the response carried.
                    mRootView.returnMockExamList(baseListBean.data);
                }else{
                    mRootView.returnMockExamfail();
                }
            }
        }, throwable -> {
            // Thrown errors are logged and reported to the view through returnMockExamfail.
            LogUtils.e("==============="+throwable.getMessage());
            mRootView.returnMockExamfail();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so any callback that still arrives afterwards must not
        // rely on mAppManager.
        this.mAppManager = null;
    }
}
