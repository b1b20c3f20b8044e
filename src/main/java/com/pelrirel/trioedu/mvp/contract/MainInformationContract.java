/*
 * Declares a single request for a list of InformationCateBean wrapped in BaseBean and returned as
 * an RxJava Observable.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;

import io.reactivex.Observable;

import java.util.List;

public interface MainInformationContract {
    interface Model extends IModel {
        Observable<BaseBean<List<InformationCateBean>>> messageClassify( );
    }

    interface View extends IBaseView {
        /**
         * Receives the whole BaseBean wrapper, not just its list, so anything else the wrapper
         * holds stays available to the view.
         */
        void messageClassify(BaseBean<List<InformationCateBean>> listBaseBean);
        void messageClassifyFailed(String msg);
    }

}
