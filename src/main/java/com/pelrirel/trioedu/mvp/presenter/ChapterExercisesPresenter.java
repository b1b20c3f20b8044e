/*
 * Drives an exercise screen: each public method asks the Model for data as an Observable, routes
 * it through an RxUtils transformer tied to the View, and passes the result or the server message
 * to the View. Responses arrive wrapped in BaseBean; most handlers check isOk(), give data to the
 * View on success and show msg otherwise, while stream errors are mostly only logged. Loading a
 * title list leads straight into getTopicById for its first entry. submitAllAnswer fans out one
 * submitUserAnswer call per answer and runs them together.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.AnswerTopicBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExerciseTimeBean;
import com.pelrirel.trioedu.bean.TopicAndTitleBean;
import com.pelrirel.trioedu.bean.TopicAnswerSubmitBean;
import com.pelrirel.trioedu.bean.TopicBeginTestBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 章节练习
 */

@ActivityScope
public class ChapterExercisesPresenter extends BasePresenter<ChapterExercisesContract.Model, ChapterExercisesContract.View> {

    /**
     * Set by field injection after the constructor has run, and cleared again in onDestroy.
     */
    @Inject
    AppManager mAppManager;

    /**
     * Model and View are handed to BasePresenter; the methods below reach them through the
     * inherited mModel and mRootView.
     */
    @Inject
    public ChapterExercisesPresenter(ChapterExercisesContract.Model model, ChapterExercisesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the AppManager reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * Returns the title-list stream for a paper with schedulers applied but not subscribed; the
     * caller owns the subscription, as loadTopicAndTitleList does through zip.
     */
    public Observable<BaseBean<List<TopicTitleListBean>>> getTopicTitleList(Integer paperId) {
        return mModel.getTopicTitleList(paperId).compose(RxUtils.applySchedulers(mRootView));
    }

    /**
     * Like getTopicTitleList, this returns an unsubscribed stream, here for the starting topic;
     * process and userExerciseId are passed through unchanged.
     */
    public Observable<BaseBean<TopicBeginTestBean>> getTopicBean(Integer paperId, int process, Integer userExerciseId) {
        return mModel
                .getTopicBean(paperId, process, userExerciseId)
                .compose(RxUtils.applySchedulers(mRootView));
    }

    /**
     * Fetches the title list and the starting topic in parallel and delivers them together.
     * CheckResult is suppressed here and below because the Disposable returned by subscribe is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public void loadTopicAndTitleList(Integer paperId, int process, Integer userExerciseId) {
        // zip waits for one item from each request and pairs them, so the View is called once with
        // both results; if either request fails, the combiner is skipped and the error is only
        // logged.
        Observable
                .zip(getTopicTitleList(paperId), getTopicBean(paperId, process, userExerciseId), (listBaseBean, topicBeginBaseBean) -> {
                    List<TopicTitleListBean> titleListBeans = listBaseBean.data;
                    TopicBeginTestBean topicBeginTestBean = topicBeginBaseBean.data;
                    AnswerTopicBean tikuTopicBean = topicBeginTestBean.getTikuTopic();
                    ExerciseTimeBean exerciseBean = topicBeginTestBean.getExercise();
                    // The exercise's used time is copied onto the topic as its exam time before
                    // wrapping, so the View reads the elapsed time from the topic itself.
                    tikuTopicBean.setExamTime(exerciseBean.getUseTime());
                    return new TopicAndTitleBean(tikuTopicBean ,titleListBeans);
                })
                .doOnSubscribe(disposable -> {
                    // Placed after zip, so loading shows when the combined stream is subscribed;
                    // doFinally hides it on success, on error or on disposal alike.
                    mRootView.showLoading();
                })
                .doFinally(mRootView::hideLoading)
                .subscribe(topicAndTitleBean -> {
                    mRootView.getTopicInfoBegin(topicAndTitleBean);
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Loads wrong-answer titles for the given tiku, subject and topic type. A non-empty list goes
     * to the View and then loads its first topic; for titles of topics 41, 42 and 43, topic 41 is
     * fetched. A null or empty list shows the empty state, and a failed response shows msg as a
     * toast.
     */
    @SuppressLint("CheckResult")
    public void getWrongTopicTitleList(Integer tikuId, Integer subjectId, String topicType) {
        mModel
                .getWrongTopicTitleList(tikuId, subjectId, topicType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(listBaseBean -> {
                    if (listBaseBean.isOk()) {
                        List<TopicTitleListBean> topicTitleListBeans = listBaseBean.data;
                        if (topicTitleListBeans != null && topicTitleListBeans.size() > 0) {
                            mRootView.loadTopicTitleList(topicTitleListBeans);
                            // Null is passed for userExerciseId, so only the topic id identifies
                            // the request.
                            getTopicById(null, topicTitleListBeans.get(0).getTopicId());
                        } else {
                            mRootView.showTopicListEmpty();
                        }
                    } else {
                        ToastUtils.show(listBaseBean.msg);
                    }

                },throwable -> {
                    LogUtils.e("====================" + throwable.getMessage());
                });
    }

    /**
     * Follows the same flow as getWrongTopicTitleList for topicNum topics of topicType in the
     * given type mode. Since there is no else branch, a null or empty list leaves the View
     * untouched.
     */
    @SuppressLint("CheckResult")
    public void getIntelligentExercises(Integer tikuId, Integer subjectId, int topicNum, String topicType, int type) {
        mModel
                .getIntelligentExercises(tikuId, subjectId, topicNum, topicType, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(listBaseBean -> {
                    if (listBaseBean.isOk()) {
                        List<TopicTitleListBean> topicTitleListBeans = listBaseBean.data;
                        if (topicTitleListBeans != null && topicTitleListBeans.size() > 0) {
                            mRootView.loadTopicTitleList(topicTitleListBeans);
                            getTopicById(null, topicTitleListBeans.get(0).getTopicId());
                        }
                    } else {
                        ToastUtils.show(listBaseBean.msg);
                    }

                },throwable -> {
                    LogUtils.e("====================" + throwable.getMessage());
                });
    }

    /**
     * Fetches one topic; userExerciseId may be null, as the title-list loaders pass it. A
     * successful response with null data shows a toast instead, so loadSingleTopicInfo only ever
     * receives a non-null topic.
     */
    @SuppressLint("CheckResult")
    public void getTopicById(Integer userExerciseId, Integer topicId) {
        mModel.getTopicById(userExerciseId, topicId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(answerTopicBaseBean -> {
                    if (answerTopicBaseBean.isOk()) {
                        AnswerTopicBean topicBean = answerTopicBaseBean.data;
                        if (topicBean != null) {
                            mRootView.loadSingleTopicInfo(answerTopicBaseBean.data);
                        } else {
                            ToastUtils.show("获取试题为空");
                        }

                    } else {
                        ToastUtils.show(answerTopicBaseBean.msg);
                    }
                },throwable -> {
                    LogUtils.e("================" + throwable.getMessage());
                });
    }

    /**
     * Returns the raw Model stream with no schedulers and no subscription; submitAllAnswer applies
     * schedulers once to the merged result.
     */
    public Observable<BaseBean> submitUserAnswer(Integer topicId, Integer parentId, Integer userExerciseId,
                                                 String userAnswer, int useTime) {
        return mModel.submitUserAnswer(topicId, parentId, userExerciseId, userAnswer, useTime);
    }

    /**
     * Builds one submit stream per answer in list order and runs them concurrently. Each response
     * code is only logged and the View is not told. An empty list merges into a stream that
     * completes at once.
     */
    @SuppressLint("CheckResult")
    public void submitAllAnswer(List<TopicAnswerSubmitBean> topicAnswerSubmitBeanList) {
        int topicSize = topicAnswerSubmitBeanList.size();
        List<Observable<BaseBean>> observableList = new ArrayList<>();
        for (int i = 0; i < topicSize; i++) {
            TopicAnswerSubmitBean topicAnswerSubmitBean = topicAnswerSubmitBeanList.get(i);
            Integer topicId = topicAnswerSubmitBean.getTopicId();
            Integer parentId = topicAnswerSubmitBean.getParentId();
            Integer userExerciseId = topicAnswerSubmitBean.getUserExerciseId();
            String userAnswer = topicAnswerSubmitBean.getUserAnswer();
            int useTime = topicAnswerSubmitBean.getUseTime();

            observableList.add(submitUserAnswer(topicId, parentId, userExerciseId, userAnswer, useTime));

        }
        // merge subscribes to at most 10 submissions at a time. With 25 answers, the first 10
        // start at once and each completion starts the next until all 25 have run. An error from
        // any one ends the merged stream and disposes the rest.
        Observable.merge(observableList, 10)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    LogUtils.e("=============" + baseBean.code);
                }, throwable -> {
                    LogUtils.e("====================" + throwable.getMessage());
                });
    }

    /**
     * Final submission with the total time, using the loading variant of RxUtils. An ok response
     * reports success to the View, otherwise msg goes through showMessage; a stream error shows a
     * fixed toast and is logged.
     */
    @SuppressLint("CheckResult")
    public void exerciseFinishSubmit(Integer userExerciseId, int userTime) {
        mModel.exerciseFinishSubmit(userExerciseId, userTime)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.exerciseSubmitSuccess();
                    } else {
                        mRootView.showMessage(baseBean.msg);
                    }
                },throwable -> {
                    ToastUtils.show("交卷接口有误");
                    LogUtils.e("====================" + throwable.getMessage());
                });
    }

    /**
     * Unlike most methods here, a stream error is reported to the View through
     * removeWrongTopicFailed instead of only being logged.
     */
    @SuppressLint("CheckResult")
    public void removeWrongTopic(Integer topicId) {
        mModel.removeWrongTopic(topicId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.removeWrongTopicSuccess();
                    } else {
                        mRootView.showMessage(baseBean.msg);
                    }
                },throwable -> {
                    mRootView.removeWrongTopicFailed();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * On a stream error the View still gets showTopicNotFinishDialog, with 0 in place of server
     * data, so the dialog appears either way; a failed response shows only a toast.
     */
    @SuppressLint("CheckResult")
    public void getTopicNotFinish(Integer userExerciseId) {
        mModel.getTopicNotFinish(userExerciseId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(answerTopicBeanBaseBean -> {
                    if (answerTopicBeanBaseBean.isOk()) {
                        mRootView.showTopicNotFinishDialog(answerTopicBeanBaseBean.data);
                    } else {
                        ToastUtils.show(answerTopicBeanBaseBean.msg);
                    }
                },throwable -> {
                    LogUtils.e("=================" + throwable.getMessage());
                    mRootView.showTopicNotFinishDialog(0);
                });
    }

    /**
     * The View hears nothing about the outcome; only the log records whether adding to the error
     * book worked, with msg appended on failure.
     */
    @SuppressLint("CheckResult")
    public void addErrorBook(Integer tikuId, Integer subjectId, Integer topicId, String userAnswer) {
        mModel.addErrorBook(tikuId, subjectId, topicId, userAnswer)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    LogUtils.e("====================" + (baseBean.isOk() ? "提交到错题本成功" : "添加到错题本失败" + baseBean.msg));
                }, throwable -> {
                    LogUtils.e("==============" + throwable.getMessage());
                });
    }

    /**
     * type is not sent with the body but is handed back through submitAnswerListSuccess, so the
     * View knows which submission finished. The response is logged after either branch.
     */
    @SuppressLint("CheckResult")
    public void submitAnswerList(RequestBody body, int type) {
        mModel.submitAnswerList(body)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.submitAnswerListSuccess(type);
                    } else {
                        mRootView.showMessage(baseBean.msg);
                    }
                    LogUtils.e("==============" + baseBean.toString());
                },throwable -> {
                    mRootView.showMessage("提交答案有误");
                    LogUtils.e("=================提交答案有误");
                });
    }
}
