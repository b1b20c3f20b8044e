/*
 * Declares a single index request with no arguments. Its IndexBean goes to the View's index, or a
 * message goes to indexFailed.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IndexBean;

import io.reactivex.Observable;

public interface FindMainContract {
    interface View extends IBaseView{
        void index(IndexBean result);
        void indexFailed(String msg);
    }

    interface Model extends IModel{

        Observable<BaseBean<IndexBean>> index();
    }
}
