/*
 * Implements the contract's model by handing each request to the ZqHttpService Retrofit interface,
 * obtained from the injected repository manager. It adds no caching, mapping or error handling, so
 * each Observable is returned as the service produces it. The class is activity-scoped and built
 * through its injected constructor.
 */
package com.sysaza.zqsignlibrary.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.sysaza.zqsignlibrary.mvp.contract.SignContract;
import com.sysaza.zqsignlibrary.mvp.model.api.ZqHttpService;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsVerifyEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SubmitContractEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.ViewContractEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * describe: 需要与网络相关
 */
@ActivityScope
public class SignModel extends BaseModel implements SignContract.Model {

    @Inject
    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SubmitContractEntity> requestSubmitContract(Map<String, String> map) {
        // The service is requested from the repository manager on every call; whether that returns
        // a reused instance depends on the manager.
        return mRepositoryManager
                .obtainRetrofitService(ZqHttpService.class)
                .requestSubmitContract(map);
    }

    @Override
    public Observable<SmsEntity> requestSmsCode(String no, String zqid, String user_code) {
        return mRepositoryManager
                .obtainRetrofitService(ZqHttpService.class)
                .requestSmsCode(no, zqid, user_code);
    }

    @Override
    public Observable<SmsVerifyEntity> requestSmsVerify(String smsCode, String zqid, String user_code, String smsId, String smsSmsSubCode) {
        // Arguments pass through in order, so the first one fills the service's contract_no path
        // segment and the last one becomes the sms_code field.
        return mRepositoryManager
                .obtainRetrofitService(ZqHttpService.class)
                .requestSmsVerify(smsCode, zqid, user_code,smsId,smsSmsSubCode);
    }

    @Override
    public Observable<ViewContractEntity> requestViewContract(Map<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(ZqHttpService.class)
                .requestViewContract(map);
    }
}
