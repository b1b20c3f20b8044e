/*
 * Covers sending a verification code, resetting a password, registering by phone and code, and two
 * ways of linking WeChat with a phone, each as an Observable of BaseBean. Register and both
 * binding requests yield a TokenBean that the View receives on success; both bindings share one
 * boundFailed callback.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;

import io.reactivex.Observable;

public interface RegisterContract {
    interface Model extends IModel {
        Observable<BaseBean> sendVerfication(String phone, int type);
        Observable<BaseBean<String>> updatePwd(String phone, String code, String password, int type);
        Observable<BaseBean<TokenBean>> register(String  phone, String password, int  type, String code);
        Observable<BaseBean<TokenBean>> bindingWeChatAndPhone(String phone, String userId);
        Observable<BaseBean<TokenBean>> boundWeChatAndRegister(String phone, String openId, int type, String code, String password);
    }

    interface View extends IBaseView {
        void sendVerficationSuccess();
        void sendVerficationFailed(String msg);
        void updatePwdSuccess();
        void updatePwdFailed(String msg);
        void registerSuccess(TokenBean tokenBean);
        void registerFailed(String msg);
        /**
         * Carries no payload and matches no Model return type.
         */
        void showBindPhoneDialog();
        void boundPhoneWeChatSuccess(TokenBean tokenBean);
        void boundPhoneRegisterSuccess(TokenBean tokenBean);
        void boundFailed(String msg);
    }
}
