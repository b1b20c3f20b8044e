/*
 * Declares how the signing screen and its data layer work together. View lists the callbacks for
 * SMS code sending, SMS verification, signing and contract-viewing results. Model lists the
 * matching network requests, each returning an RxJava Observable.
 */
package com.sysaza.zqsignlibrary.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsVerifyEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SubmitContractEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.ViewContractEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface SignContract {
    interface View extends IBaseView{
        void requestSmsCodeSuccess(String sms_id);
        void signSuccess();
        void smsVerifySuccess();
        void chakanhetongChuCuo();
        /*展示第三方参数*/
        void chakanhetongChuCuoSuccess(ViewContractEntity viewContractEntity);
    }

    interface Model extends IModel {
        Observable<SubmitContractEntity> requestSubmitContract(Map<String, String> map);
        Observable<SmsEntity> requestSmsCode(String no, String zqid, String user_code);
        /**
         * ZqHttpService sends smsId as the sms_id field and smsSmsSubCode as the sms_code field.
         */
        Observable<SmsVerifyEntity> requestSmsVerify(String smsCode, String zqid, String user_code, String smsId, String smsSmsSubCode);
        /*展示第三方的参数*/
        Observable<ViewContractEntity> requestViewContract(Map<String, String> map);
    }
}
