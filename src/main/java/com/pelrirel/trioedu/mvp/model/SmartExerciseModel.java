/*
 * Fetches intelligent exercise data through the Retrofit ApiSerivce interface obtained from the
 * repository manager. Each method returns the service's Observable unchanged, so subscription,
 * threading and error handling are all left to the caller.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;
import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmartExerciseModel extends BaseModel implements SmartExerciseContract.Model {

    @Inject
    public SmartExerciseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<IntelligentExerciseBean>>> getExercise(int id, int type) {
        // id and type are forwarded in the same order to the service; no operators are added, so
        // nothing here retries, maps errors or switches threads.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getExercise(id,type);
    }

    @Override
    public Observable<BaseBean<IntelligentExerciseConfigBean>> getExerciseConfig(int id, int type) {
        // Same pass-through as getExercise, but the response holds a single configuration bean
        // rather than a list.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getExerciseConfig(id,type);
    }
}
