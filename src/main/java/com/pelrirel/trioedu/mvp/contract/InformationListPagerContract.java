/*
 * Declares a paged message list request that takes a String type id, a page number and a last id.
 * The View gets the full BaseBean around the page, or a failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.InformationListBean;

import io.reactivex.Observable;

public interface InformationListPagerContract {

    interface View extends IBaseView {
        void messageList(BaseBean<BaseListBean<InformationListBean>> result);

        void messageListFailed(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<InformationListBean>>> messageList(String typeId, int page, int lastId);
    }
}
