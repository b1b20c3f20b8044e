/*
 * Declares a password change request that carries the old and new passwords as plain Strings. The
 * View has only one callback, which takes an old-password error message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;

import io.reactivex.Observable;

public interface ChangePasswordContract {
    interface View extends IBaseView{

        void errorOldPwd(String msg);
    }

    interface Model extends IModel{

        Observable<BaseBean> changePwd(String oldPassword, String newPassword);
    }
}
