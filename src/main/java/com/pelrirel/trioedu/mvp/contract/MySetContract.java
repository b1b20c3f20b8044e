/*
 * Updates profile fields, binds a WeChat openId to the user and uploads a head image as a
 * multipart part, each through an Observable of BaseBean. Each request has a success and a String
 * failure callback; only the upload passes data to the View.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface MySetContract {
    interface Model extends IModel {
        /**
         * gender and birthday are plain Strings, so their format is left to the caller.
         */
        Observable<BaseBean> updateUserInfo( String address, String nickName, String gender, String birthday);
        Observable<BaseBean> bindingWeChatUserByUserId(String openId);
        Observable<BaseBean<UploadImageBean>> uploadHeadImage(MultipartBody.Part file);
    }

    interface View extends IBaseView {
        void updateUserInfoSuccess();
        void updateUserInfoFailed(String msg);
        void boundWeChatSuccess();
        void boundWeChatFailed(String msg);
        void uploadImageSuccess(UploadImageBean  data);
        void uploadImageFailed(String msg);
    }
}
