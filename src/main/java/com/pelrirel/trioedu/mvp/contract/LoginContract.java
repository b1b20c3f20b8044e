/*
 * Declares two logins that both yield a TokenBean: a password login with account, password, an int
 * type and a device id, and a WeChat login by code. The View adds weChatToBoundPage as a third
 * WeChat outcome besides success and failure.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IBaseView{

        void pwdLoginSuccess(TokenBean token);

        void pwdLoginFailed(String msg);

        void weChatToBoundPage();

        void weChatLoginSuccess(TokenBean token);

        void weChatLoginFailed(String msg);

    }

    interface Model extends IModel{

        Observable<BaseBean<TokenBean>> login(String account, String pwd, int type, String deviceId);

        Observable<BaseBean<TokenBean>> weChatLogin(String code);
    }
}
