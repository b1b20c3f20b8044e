/*
 * Loads a QuestionsBean list with no paging arguments. The View success callback still takes a
 * total page count and a refreshOrLoadMore flag, which are not among the request's arguments.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionsBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionsContract {
    interface Model extends IModel {
        Observable<BaseBean<List<QuestionsBean>>> loadList();
    }

    interface View extends IBaseView {
        void loadListOk(List<QuestionsBean> items, int total_page, boolean refreshOrLoadMore);
        void loadListFailed(String msg);
    }
}
