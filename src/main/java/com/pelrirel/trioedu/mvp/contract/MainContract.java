/*
 * Pairs a Model whose four methods each return an RxJava Observable of a BaseBean-wrapped result
 * with a View whose callbacks take the unwrapped payload types. Only nureadMessageCount and the
 * notice result have a second, String-taking callback; user info and the upgrade data have success
 * callbacks alone.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.NoticeBaen;
import com.pelrirel.trioedu.bean.NuReadMessageBaen;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.bean.UserInfoBean;

import io.reactivex.Observable;

public interface MainContract {
    interface Model extends IModel {

        Observable<BaseBean<UserInfoBean>> getUserInfo();

        Observable<BaseBean<UpgradeBean>> upgradeVersion();

        Observable<BaseBean<NuReadMessageBaen>> nureadMessageCount();

        Observable<BaseBean<NoticeBaen>> getNotice();

    }


    interface View extends IBaseView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void showVersionDialog(UpgradeBean baen);

        void nureadMessageCount(NuReadMessageBaen nuReadMessageBaen);

        void nureadMessageCountFailed(String s);

        void returnNotice(NoticeBaen noticeBaen);

        void returnNothingNoticeInfo(String msg);
    }
}
