/*
 * Groups three requests: fetching user info, uploading a head image as one multipart part, and
 * logging out. Each returns an Observable of a BaseBean-wrapped result. User info and upload have
 * success and String failure callbacks; logout has one no-argument callback.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface MyContract {
    interface Model extends IModel {
        Observable<BaseBean<UserInfoBean>> getUserInfo();
        Observable<BaseBean<UploadImageBean>> uploadHeadImage(MultipartBody.Part file);
        Observable<BaseBean<String>> loginOut();
    }

    interface View extends IBaseView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);
        void getUserInfoFailed(String msg);
        void uploadImageSuccess(UploadImageBean data);
        void uploadImageFailed(String msg);
        void loginOut();


    }
}
