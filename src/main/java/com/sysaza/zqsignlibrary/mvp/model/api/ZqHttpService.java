/*
 * Retrofit interface for the contract-signing endpoints; each method is a form-encoded POST that
 * returns an RxJava Observable of its response entity. All four carry the same Domain-Name header,
 * and their relative paths resolve against the Retrofit base URL, so a change to either affects
 * every call here.
 */
package com.sysaza.zqsignlibrary.mvp.model.api;

import com.sysaza.zqsignlibrary.mvp.model.entity.SmsEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsVerifyEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SubmitContractEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.ViewContractEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ZqHttpService {

    //提交合同
    @Headers(value = {"Domain-Name: contract_sign"})
    @FormUrlEncoded
    @POST("appSignContract")
    Observable<SubmitContractEntity> requestSubmitContract(@FieldMap Map<String, String> map);

    //发送短信
    @Headers(value = {"Domain-Name: contract_sign"})
    @FormUrlEncoded
    @POST("v2/5/sms")
    Observable<SmsEntity> requestSmsCode(@Field("contract_no") String no, @Field("zqid") String zqid, @Field("signer") String user_code);

    //效验短信
    @Headers(value = {"Domain-Name: contract_sign"})
    @FormUrlEncoded
    @POST("v2/5/sms/{contract_no}")
    Observable<SmsVerifyEntity> requestSmsVerify(@Path("contract_no") String no, @Field("zqid") String zqid
            , @Field("signer") String user_code, @Field("sms_id") String smsId
            , @Field("sms_code") String smsSmsSubCode);

    //查看合同
    @Headers(value = {"Domain-Name: contract_sign"})
    @FormUrlEncoded
    @POST("appShowView_n")
    Observable<ViewContractEntity> requestViewContract(@FieldMap Map<String, String> map);
}
