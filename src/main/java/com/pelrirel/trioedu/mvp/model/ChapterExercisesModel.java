/*
 * Activity-scoped model that maps each ChapterExercisesContract request one-to-one onto an
 * ApiSerivce endpoint obtained from the repository manager, passing the arguments in the same
 * order. Nothing is cached or validated here, and each method returns the service's Observable
 * without subscribing, leaving request timing and error handling to the caller.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.AnswerTopicBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TopicBeginTestBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ChapterExercisesModel extends BaseModel implements ChapterExercisesContract.Model {

    @Inject
    public ChapterExercisesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * paperId is a boxed Integer, so a null id is forwarded to the service call as it stands.
     */
    @Override
    public Observable<BaseBean<List<TopicTitleListBean>>> getTopicTitleList(Integer paperId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTopicTitleList(paperId);
    }

    /**
     * Mixes boxed and primitive values: process is an int and can never be null, while paperId and
     * userExerciseId can be.
     */
    @Override
    public Observable<BaseBean<TopicBeginTestBean>> getTopicBean(Integer paperId, int process, Integer userExerciseId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTopicBean(paperId,process,userExerciseId);
    }

    @Override
    public Observable<BaseBean<AnswerTopicBean>> getTopicById(Integer userExerciseId, Integer topicId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTopicById(userExerciseId,topicId);
    }

    /**
     * useTime is forwarded as given, with no conversion or bounds check in this layer.
     */
    @Override
    public Observable<BaseBean> exerciseFinishSubmit(Integer userExerciseId, int useTime) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).exerciseFinishSubmit(userExerciseId,useTime);
    }

    @Override
    public Observable<BaseBean<List<TopicTitleListBean>>> getWrongTopicTitleList(Integer tikuId, Integer subjectId, String topicType) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getWrongTopicTitleList(tikuId,subjectId,topicType);
    }

    @Override
    public Observable<BaseBean> removeWrongTopic(Integer topicId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).removeWrongTopic(topicId);
    }

    /**
     * Arguments go to the service by position, so swapping the two ints topicNum and type would
     * still compile but would send the wrong values.
     */
    @Override
    public Observable<BaseBean<List<TopicTitleListBean>>> getIntelligentExercises(Integer tikuId, Integer subjectId, int topicNum, String topicType, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getIntelligentExercises(tikuId,subjectId,topicNum,topicType,type);
    }

    /**
     * topicId, parentId and userExerciseId are all Integer, so the compiler cannot catch it if two
     * of them are passed in the wrong order.
     */
    @Override
    public Observable<BaseBean> submitUserAnswer(Integer topicId, Integer parentId, Integer userExerciseId, String userAnswer, int useTime) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).submitUserAnswer(topicId,parentId,userExerciseId,userAnswer,useTime);
    }

    @Override
    public Observable<BaseBean<Integer>> getTopicNotFinish(Integer userExerciseId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getTopicNotFinish(userExerciseId);
    }

    @Override
    public Observable<BaseBean> addErrorBook(Integer tikuId, Integer subjectId, Integer topicId, String userAnswer) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).addErrorBook(tikuId,subjectId,topicId,userAnswer);
    }

    /**
     * Takes a prebuilt RequestBody, so the caller owns the serialization and content type of the
     * submitted list.
     */
    @Override
    public Observable<BaseBean> submitAnswerList(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).submitAnswerList(body);
    }
}
