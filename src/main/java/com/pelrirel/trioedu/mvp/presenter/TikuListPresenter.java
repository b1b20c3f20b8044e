/*
 * Loads the question-bank list for a fragment. getItemBankList asks the model for a category and
 * paper type, applies RxUtils.applySchedulersWithLoading with the view, and hands the response to
 * the view. Errors raised by the stream go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so only onNext is written here.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TikuListBean;
import com.pelrirel.trioedu.mvp.contract.TikuListContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 题库列表
 */
@FragmentScope
public class TikuListPresenter extends BasePresenter<TikuListContract.Model, TikuListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;

    @Inject
    public TikuListPresenter(TikuListContract.Model model, TikuListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then both injected helpers are dropped so the presenter no
        // longer refers to them.
        super.onDestroy();
        this.mAppManager = null;
        this.mErrorHandler = null;
    }

    /**
     * 获取列表
     */
    public void getItemBankList(int pageNo, boolean isRefresh,String categoryId,String paperType) {
        mModel.loadList(categoryId,paperType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TikuListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TikuListBean>> listBaseBean) {
                        // An OK response passes its data to loadListOk even when that data is
                        // null; otherwise its msg goes to loadListFailed.
                        if (listBaseBean.isOk()){
                            mRootView.loadListOk(listBaseBean.data,1,true);
                        }else {
                            mRootView.loadListFailed(listBaseBean.msg);
                        }
                    }
                });
    }
}
