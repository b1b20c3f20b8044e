/*
 * Declares a category request with no arguments. Unlike most contracts here, the View's
 * messageClassify receives the whole BaseBean wrapper, and a separate callback takes only a
 * failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;

import io.reactivex.Observable;

import java.util.List;

public interface InformationListContract {

    interface View extends IBaseView {
        void messageClassify(BaseBean<List<InformationCateBean>> result);

        void messageClassifyFailed(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<InformationCateBean>>> messageClassify();
    }
}
