/*
 * Declares a paged message center request and a per-message status update.
 * updateMessageStatusSuccess takes a type and a content type rather than the response, so those
 * values come from the caller's own arguments to updateMessageStatus.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MessageCenterListBean;

import io.reactivex.Observable;

public interface MailContract {
    interface View extends IBaseView{

        void requestMessageCenterFailed(String msg);

        void requestMessageCenterSuccess(MessageCenterListBean data);

        void updateMessageStatusSuccess(int type, int messageContentType);

        void updateMessageStatusFailed(String s);
    }

    interface Model extends IModel{

        Observable<BaseBean<MessageCenterListBean>> requestMessageCenter(int page,int PageSize);

        Observable<BaseBean>updateMessageStatus(int messageId,int messageContentType,int messageType);
    }
}
