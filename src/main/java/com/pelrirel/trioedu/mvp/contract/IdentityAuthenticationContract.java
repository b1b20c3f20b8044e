/*
 * Declares an identity submission with a name and card number, whose untyped BaseBean result maps
 * to the success or failure callback. It also declares a user info lookup, returned unwrapped.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UserInfoBean;

import io.reactivex.Observable;

public interface IdentityAuthenticationContract {
    interface View extends IBaseView{

        void submitSuccess();

        void submitFailed(String msg);

        void returnUserInfo(UserInfoBean bean);
    }

    interface Model extends IModel{

        Observable<BaseBean> getAuthentication(String name, String cardNum);

        Observable<BaseBean<UserInfoBean>> loadUserInfo(int userId);
    }
}
