/*
 * Declares the requests and callbacks for an exercise session over topics. The Model fetches
 * single topics and topic title lists, which can come by type, by intelligent selection or from
 * wrong topics. It also submits answers singly or as a prebuilt OkHttp RequestBody, records the
 * finish time, and adds topics to or removes them from the error book. Most View callbacks are
 * signals without a payload. Only the single topic, the begin data, the title list, the unfinished
 * topic id and the submit status carry data.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.AnswerTopicBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TopicAndTitleBean;
import com.pelrirel.trioedu.bean.TopicBeginTestBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChapterExercisesContract {
    interface View extends IBaseView{

        void loadSingleTopicInfo(AnswerTopicBean result);

        void showTopicNotFinishDialog(Integer topicNotFinishId);

        void getTopicInfoBegin(TopicAndTitleBean result);

        void noTopicData(String msg);

        void showTopicListEmpty();

        void loadTopicTitleList(List<TopicTitleListBean> result);

        void stopTimeSuccess();

        void exerciseSubmitSuccess();

        void submitAnswerListSuccess(int status);

        void removeWrongTopicFailed();

        void removeWrongTopicSuccess();
    }

    interface Model extends IModel{
        Observable<BaseBean<AnswerTopicBean>> getTopicById(Integer topicId, Integer type);

        Observable<BaseBean> submitUserAnswer(Integer typeId,
                                              Integer topicId, Integer type,
                                              String fileInstanceId, int answerResult);
        Observable<BaseBean<Integer>> getTopicNotFinish(Integer typeId);

        /**
         * Returns a TopicBeginTestBean, while the View's getTopicInfoBegin takes a
         * TopicAndTitleBean. The payload therefore has to be converted or looked up before it can
         * reach the View.
         */
        Observable<BaseBean<TopicBeginTestBean>> getTopicBean(Integer typeId, int type, Integer subjectId);

        Observable<BaseBean> exerciseFinishSubmit(Integer typeId, int timeUsed);

        Observable<BaseBean<List<TopicTitleListBean>>> getTopicTitleList(Integer typeId);

        Observable<BaseBean>addErrorBook(Integer subjectId, Integer typeId, Integer topicId,
                                         String topicResultMark);

        Observable<BaseBean<List<TopicTitleListBean>>> getIntelligentExercises(Integer subjectId, Integer count, int quesCount, String topicMark, int needNum);

        Observable<BaseBean<List<TopicTitleListBean>>> getWrongTopicTitleList(Integer typeId, Integer subjectId, String topicMark);

        Observable<BaseBean>removeWrongTopic(Integer topicId);

        /**
         * The caller builds the RequestBody itself, so its encoding and content type are settled
         * outside this contract.
         */
        Observable<BaseBean> submitAnswerList(RequestBody mRequestBody);
    }
}
