/*
 * Declares comment posting with a score, text and course id, plus a user info lookup. The post
 * result reaches the View as a raw BaseBean, while the user info arrives unwrapped.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UserInfoBean;

import io.reactivex.Observable;

public interface CourseCommentWriteContract {

    interface View extends IBaseView {

        void returnPubComment(BaseBean result);

        void returnUserInfo(UserInfoBean result);

    }

    interface Model extends IModel {

        Observable<BaseBean> pubCourseComment(int score, String content, int courseId);

        Observable<BaseBean<UserInfoBean>> loadUserInfo(int userId);

    }
}
