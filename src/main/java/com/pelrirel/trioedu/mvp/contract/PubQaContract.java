/*
 * Uploads several multipart parts in one request and loads the QaTagBean list and the user's
 * QaUserStatusBean, each as an Observable of BaseBean. The View has a success callback per
 * request; the upload failure carries no message, while tag and status failures pass a String.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.bean.QaUserStatusBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface PubQaContract {
    interface Model extends IModel {
        Observable<BaseBean<QaPubBean>> uploadQaImage(List<MultipartBody.Part> file);
        Observable<BaseBean<List<QaTagBean>>> loadQaTag();
        Observable<BaseBean<QaUserStatusBean>> loadQaUserStatus();
    }

    interface View extends IBaseView {
        void returnQaPubSuccess(QaPubBean qaPubBean);
        void returnQaPubFailed();
        void returnQaTagSuccess(List<QaTagBean> beans);
        void returnQaFailed(String s);
        void returnQaStatusSuccess(QaUserStatusBean value);
        void returnQaStatusFailed(String msg);

    }
}
