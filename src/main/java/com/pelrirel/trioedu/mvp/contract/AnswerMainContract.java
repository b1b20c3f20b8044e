/*
 * Declares the item bank requests and their callbacks. Each Model request returns an RxJava
 * Observable of a BaseBean wrapper, while the View callbacks take the unwrapped payloads. Only the
 * bank list and the latest status have separate failure callbacks.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.bean.RemainingTimeBean;

import io.reactivex.Observable;

import java.util.List;

public interface AnswerMainContract {

    interface View extends IBaseView{
        void returnItemBankListSuccess(List<ItemBankBean> mData);
        void returnItemBankListfail();
        void RemainingTimeSuccess(RemainingTimeBean bean);
        void returnLatestStatusSuccess(List<String> data);
        void returnLatestStatusFailed();
    }

    interface Model extends IModel{

        Observable<BaseBean<List<ItemBankBean>>> getItemBankList();

        Observable<BaseBean<RemainingTimeBean>> getRemainingTime(int itemBankId);

        /**
         * Only this request returns a raw BaseBean with no typed payload, and no View callback
         * takes its result.
         */
        Observable<BaseBean> setStorageTime(int StorageType);

        Observable<BaseBean<List<String>>> loadLatestStatus(int itemBankId);
    }
}
