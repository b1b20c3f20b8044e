/*
 * Runs one question-answering session whose kind comes from the launch intent: a past or simulated
 * paper, a chapter or daily list, an intelligent set, or the error book. initData picks the
 * loading path and asks the presenter for a topic list and a topic. The presenter's callbacks
 * store these in topicTitleList and answerTopicBean and render them as a choice topic or a case
 * topic. Navigation moves topicIndex and fetches the topic with that id. Paper kinds first submit
 * the current answers, and the action code passed to submitSingleAnswer comes back in
 * submitAnswerListSuccess to decide the next step. Paper kinds also run a CountDownTimer that
 * writes the remaining time across eight views and auto-submits when it ends.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.AnswerCaseListBean;
import com.pelrirel.trioedu.bean.AnswerChoseOptionBean;
import com.pelrirel.trioedu.bean.AnswerTopicBean;
import com.pelrirel.trioedu.bean.TopicAndTitleBean;
import com.pelrirel.trioedu.bean.TopicAnswerSubmitBean;
import com.pelrirel.trioedu.bean.TopicRightAnswerListBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.di.component.DaggerChapterExercisesComponent;
import com.pelrirel.trioedu.interf.IUnimmersive;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;
import com.pelrirel.trioedu.mvp.presenter.ChapterExercisesPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.AnswerCaseAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.AnswerOptionAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.TopicAnswerAnalysisAdapter;
import com.pelrirel.trioedu.util.AnswerTimeUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.SoftKeyboardUtil;
import com.pelrirel.trioedu.util.TopicUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View side of the chapter-exercises contract; the presenter is injected through
 * setupActivityComponent and drives the screen by calling the overridden View methods below.
 */
public class ChapterExercisesActivity extends BaseActivity<ChapterExercisesPresenter>
        implements ChapterExercisesContract.View, IUnimmersive {
    @BindView(R.id.cl_answer_analysis_layout)
    ConstraintLayout mClAnalysisLayout;//答案解析
    @BindView(R.id.rv_look_answer)
    RecyclerView mRvLookAnswer;
    @BindView(R.id.tv_lookAnswer)
    TextView mTvLookAnswer;
    @BindView(R.id.scroll_answer_layout)
    NestedScrollView mScrollAnswerLayout;//滑动视图
    @BindView(R.id.tv_collect)
    TextView tvCollect;   //收藏 中文 tvCollect
    @BindView(R.id.iv_collect)
    ImageView ivCollect;   //收藏 图标

    @BindView(R.id.answer_case_layout)
    View mAnswerCaseLayout;//案例题目
    @BindView(R.id.pb_exercise_done)
    ProgressBar mPbExercise;//练习进度
    @BindView(R.id.tv_exercise_pb)
    TextView mTvPbExercise;//进度
    @BindView(R.id.tv_moveout)
    TextView mTvMoveOut;//移除
    @BindView(R.id.iv_moveout)
    ImageView mIvMoveOut;//移除 图标

    @BindView(R.id.answer_check)
    View mAnswerCheckLayout;
    @BindView(R.id.tv_common_right)
    TextView mTvCommonRight;//交卷
    @BindView(R.id.tv_answer_time1)
    TextView mTvAnswerTime1;
    @BindView(R.id.tv_answer_time2)
    TextView mTvAnswerTime2;
    @BindView(R.id.tv_answer_time3)
    TextView mTvAnswerTime3;
    @BindView(R.id.tv_answer_time4)
    TextView mTvAnswerTime4;
    @BindView(R.id.tv_answer_time5)
    TextView mTvAnswerTime5;
    @BindView(R.id.tv_answer_time6)
    TextView mTvAnswerTime6;
    @BindView(R.id.tv_answer_time7)
    TextView mTvAnswerTime7;
    @BindView(R.id.tv_answer_time8)
    TextView mTvAnswerTime8;
    @BindView(R.id.answer_line2)
    TextView mLine2;
    @BindView(R.id.iv_answer_stopTime)
    ImageView mIvAnswerStopTime;

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.top_view)
    View mTopView;

    @BindView(R.id.answer_chose_layout)
    View mAnswerChoseLayout;
    @BindView(R.id.tv_answer_multiple_chose)
    TextView mTvAnswerMultipleChose;
    @BindView(R.id.answer_chose_line_bottom)
    View mAnswerChoseLineBottom;
    @BindView(R.id.tv_answer_chose_title)
    TextView mTvAnswerChoseTitle;
    @BindView(R.id.rv_answer_chose_option)
    RecyclerView mRvAnswerChoseOption;
    @BindView(R.id.tv_answer_case_title)
    TextView mTvAnswerCaseTitle;
    @BindView(R.id.rv_answer_case_option)
    RecyclerView mRvAnswerCaseOption;
    @BindView(R.id.tv_answer_last_topic)
    TextView mTvAnswerLastTopic;
    @BindView(R.id.tv_answer_next_topic)
    TextView mTvAnswerNextTopic;

    //通用时间秒计时
    public static final int TIME_INTERVAL = 1000;
    /**
     * Read from the intent only for paper kinds, otherwise stays 0; forwarded as a string to the
     * result page.
     */
    private int paperId;
    /**
     * Session kind from "type_key"; it selects the loading branch in initData, the visible widgets
     * in initView, and whether navigation submits before moving.
     */
    private String type;
    /**
     * Paper kinds take it from the intent (-1 if absent); loadSingleTopicInfo replaces it whenever
     * the loaded topic carries an exercise id and otherwise keeps the old value, which can still
     * be null for other kinds.
     */
    private Integer userExerciseId;
    private String titleContent;
    private List<TopicTitleListBean> topicTitleList;//本次试题列表
    private int topicId;//试题id
    private String topicType;//试题类型
    private int subjectId;//考试科目id
    /**
     * Paper progress flag from the intent; when it equals 1 the timer starts from countTime minus
     * the topic's examTime instead of the full countTime.
     */
    private int process;
    /**
     * Set by the timer's onFinish; it only chooses which message showFinishAnswerDialog displays.
     */
    private boolean isTimeFinish = false;//是否为自动结束界面
    /**
     * True once the user confirms leaving; stopTimeSuccess and showMessage then close the screen
     * instead of only reacting, and pausing sets it back to false.
     */
    private boolean isFinishPage = false;//是否为结束界面
    /**
     * Error-book mode from "erro_type"; the value "photo_look" pre-selects saved answers, shows
     * correct answers in the adapters and opens the analysis at once.
     */
    private String errorBookType;
    /**
     * Size of topicTitleList, refreshed in loadTopicTitleList, getTopicInfoBegin and
     * loadSingleTopicInfo; it bounds next-topic navigation.
     */
    private int topicCount;
    /**
     * The eight time views in the order of the characters they display; filled by
     * setTimeToTextView.
     */
    private TextView[] mTvTimes;
    /**
     * Seconds left at the moment of pausing; resuming restarts the timer from this value.
     */
    private int stopTime;
    /**
     * Total allowed seconds from "answer_time" (0 when absent); time used is always computed as
     * countTime minus currentTime.
     */
    private int countTime;
    /**
     * Seconds remaining as last reported by onTick; stays 0 if no timer ever ran.
     */
    private int currentTime;
    private int tikuId;

    /**
     * 试题列表 索引
     */
    private int topicIndex;
    private AnswerOptionAdapter mOptionAdapter;
    private AnswerCaseAdapter mCaseAdapter;
    /**
     * 考试时间计时器
     */
    private CountDownTimer mTimer;
    private AnswerTopicBean answerTopicBean;
    private TopicAnswerAnalysisAdapter answerAnalysisAdapter;

    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChapterExercisesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chapter_exercises;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // RichText needs its cache directory before TopicUtils.richText renders topic titles.
        RichText.initCacheDir(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type_key");
        tikuId = intent.getIntExtra("Item_bank_class_ification_ID", -1);
        subjectId = intent.getIntExtra("subjectId", -1);
        titleContent = intent.getStringExtra("type_title");
        // Paper kinds resume a stored exercise, so the presenter gets paperId, process and
        // userExerciseId; absent extras default to -1.
        if (TextUtils.equals("type_year_topic", type)
                || TextUtils.equals("type_test_simulation", type)) {//试卷做题
            paperId = intent.getIntExtra("paperId", -1);
            process = intent.getIntExtra("process", -1);
            userExerciseId = intent.getIntExtra("user_exercise_id", -1);
            countTime = intent.getIntExtra("answer_time", 0);
            mPresenter.loadTopicAndTitleList(paperId, process, userExerciseId);
        } else if (TextUtils.equals("type_chapter_exercises", type) || TextUtils.equals("type_daily_exercises", type)) {
            // The topic list arrives as a JSON string in the intent; it is stored first so
            // topicCount is set before the first topic is fetched with a null exercise id at index
            // 0.
            String topicTitleListStr = intent.getStringExtra("TopicTitleListBean");
            List<TopicTitleListBean> topicTitleListBeans = TopicUtils
                    .parseString2List(topicTitleListStr, TopicTitleListBean.class);
            if (topicTitleListBeans != null && topicTitleListBeans.size() > 0) {
                loadTopicTitleList(topicTitleListBeans);
                mPresenter.getTopicById(null, topicTitleListBeans.get(0).getTopicId());
            } else {
                // A missing, unparsable or empty list closes the screen with a toast.
                showTopicListEmpty();
            }
        } else if (TextUtils.equals("type_intelligent_exercises", type)) {
            int topicNum = intent.getIntExtra("topicNum", -1);
            String topicType = intent.getStringExtra("TOPIC_TYPE");
            int errorOrRightType = intent.getIntExtra("trueOrWrong", -1);
            mPresenter.getIntelligentExercises(tikuId, subjectId, topicNum, topicType, errorOrRightType);
        } else if (TextUtils.equals("type_error_book", type)) {
            String topicType = intent.getStringExtra("TOPIC_TYPE");
            errorBookType = intent.getStringExtra("erro_type");
            mPresenter.getWrongTopicTitleList(tikuId, subjectId, topicType);
        }
        // Runs after the load requests are issued and only configures views by type, so it does
        // not depend on any loaded data.
        initView();
    }

    private void initView() {
        // Order here must match character positions in the formatted time string.
        mTvTimes = new TextView[]{mTvAnswerTime1, mTvAnswerTime2, mTvAnswerTime3, mTvAnswerTime4,
                mTvAnswerTime5, mTvAnswerTime6, mTvAnswerTime7, mTvAnswerTime8};
        mTvCommonTitle.setText(titleContent);
        mAnswerChoseLineBottom.setVisibility(View.GONE);
        // Navigation starts clickable; showLoading and hideLoading toggle it while requests run.
        canClick();
        initRecycleView();

        mIvAnswerStopTime.setClickable(true);
        mIvAnswerStopTime.setVisibility(View.VISIBLE);
        // Paper kinds show the timer, pause icon and submit button and hide the answer-check
        // layout; every other kind gets the reverse.
        if (TextUtils.equals("type_year_topic", type) || TextUtils.equals("type_test_simulation", type)) {
            mAnswerCheckLayout.setVisibility(View.GONE);
            for (int i = 0; i < mTvTimes.length; i++) {
                mTvTimes[i].setVisibility(View.VISIBLE);
            }
            mLine2.setVisibility(View.VISIBLE);
            mIvAnswerStopTime.setVisibility(View.VISIBLE);
            mTvCommonRight.setVisibility(View.VISIBLE);
            mTvCommonRight.setText("交卷");
        } else {
            mAnswerCheckLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mTvTimes.length; i++) {
                mTvTimes[i].setVisibility(View.GONE);
            }
            mLine2.setVisibility(View.GONE);
            mIvAnswerStopTime.setVisibility(View.GONE);
            mTvCommonRight.setVisibility(View.GONE);
        }
        // The remove-from-error-book controls are shown only in error-book mode.
        if (TextUtils.equals("type_error_book", type)) {
            mIvMoveOut.setVisibility(View.VISIBLE);
            mTvMoveOut.setVisibility(View.VISIBLE);
        } else {
            mIvMoveOut.setVisibility(View.GONE);
            mTvMoveOut.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化适配器
     */
    private void initRecycleView() {
        // Each list gets its own vertical manager and starts from an empty list that setNewData
        // later replaces; nested scrolling is off so the surrounding NestedScrollView scrolls the
        // whole page.
        LinearLayoutManager choseLinearLayoutManager = new LinearLayoutManager(this);
        choseLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAnswerChoseOption.setLayoutManager(choseLinearLayoutManager);
        mRvAnswerChoseOption.setNestedScrollingEnabled(false);// 禁止滑动
        mRvAnswerChoseOption.setVerticalScrollBarEnabled(true);
        mRvAnswerChoseOption.setHasFixedSize(true);
        List<AnswerChoseOptionBean> choseOptionList = new ArrayList<>();
        mOptionAdapter = new AnswerOptionAdapter(this, choseOptionList, mRvAnswerChoseOption);
        mRvAnswerChoseOption.setAdapter(mOptionAdapter);

        LinearLayoutManager caseLinearLayoutManager = new LinearLayoutManager(this);
        caseLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAnswerCaseOption.setLayoutManager(caseLinearLayoutManager);
        mRvAnswerCaseOption.setNestedScrollingEnabled(false);// 禁止滑动
        mRvAnswerCaseOption.setVerticalScrollBarEnabled(true);
        mRvAnswerCaseOption.setHasFixedSize(true);
        List<AnswerCaseListBean> caseDataList = new ArrayList<>();
        mCaseAdapter = new AnswerCaseAdapter(this, caseDataList);
        mRvAnswerCaseOption.setAdapter(mCaseAdapter);

        LinearLayoutManager analysisLinearLayoutManager = new LinearLayoutManager(this);
        analysisLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvLookAnswer.setLayoutManager(analysisLinearLayoutManager);
        mRvLookAnswer.setNestedScrollingEnabled(false);// 禁止滑动
        mRvLookAnswer.setVerticalScrollBarEnabled(true);
        mRvLookAnswer.setHasFixedSize(true);
        List<TopicRightAnswerListBean> rightAnswerListBeans = new ArrayList<>();
        answerAnalysisAdapter = new TopicAnswerAnalysisAdapter(rightAnswerListBeans);
        mRvLookAnswer.setAdapter(answerAnalysisAdapter);
    }

    /**
     * 获取试题列表和试题信息
     *
     * @param topicAndTitleBean 试题列表和试题信息实体
     */
    @Override
    public void getTopicInfoBegin(TopicAndTitleBean topicAndTitleBean) {
        // Both parts must be present; the loop then finds where the returned topic sits in the
        // list so a resumed paper opens at the right position. For ids [11, 12, 13] and topic 13,
        // topicIndex becomes 2 and the progress reads "3/3"; with no match topicIndex keeps its
        // previous value.
        topicTitleList = topicAndTitleBean.topicTitleListBeans;
        answerTopicBean = topicAndTitleBean.answerTopicBean;
        if (topicTitleList != null && answerTopicBean != null) {
            topicCount = topicTitleList.size();
            for (int i = 0; i < topicCount; i++) {
                Integer topicId = answerTopicBean.getTopicId();
                TopicTitleListBean topicTitleListBean = topicTitleList.get(i);
                if (topicTitleListBean != null && topicTitleListBean.getTopicId().equals(topicId)) {
                    topicIndex = i;
                    break;
                }
            }
            loadSingleTopicInfo(answerTopicBean);
            Integer examTime = answerTopicBean.getExamTime();
            // Example: countTime 3600 and examTime 600 with process 1 start the timer at 3000
            // seconds; other process values start at 3600.
            loadAnswerTime((process == 1) ? (countTime - examTime) : (countTime));
        } else {
            // Missing data is replaced with an empty list and a blank topic so later reads do not
            // meet nulls; no timer is started in this case.
            topicTitleList = new ArrayList<>();
            answerTopicBean = new AnswerTopicBean();
            LogUtils.e("===================获取试题数据有误，为空");
        }
    }

    /**
     * 获取本次试题列表
     *
     * @param topicTitleListBeans 试题列表
     */
    @Override
    public void loadTopicTitleList(List<TopicTitleListBean> topicTitleListBeans) {
        topicTitleList = topicTitleListBeans;
        topicCount = topicTitleList.size();
    }

    /**
     * 加载试题
     *
     * @param answerTopicBean 获取到试题信息
     */
    @Override
    public void loadSingleTopicInfo(AnswerTopicBean answerTopicBean) {
        this.answerTopicBean = answerTopicBean;
        topicType = this.answerTopicBean.getTopicType();
        // Recomputed on every load because error-book removals shrink topicTitleList between
        // loads.
        topicCount = topicTitleList.size();
        mTvPbExercise.setText((topicIndex + 1) + "/" + topicCount);
        mPbExercise.setMax(topicCount);
        mPbExercise.setProgress(topicIndex + 1);
        // A topic without an id is tracked as 0; that id is used for submissions, error-book adds
        // and removal.
        topicId = (this.answerTopicBean.getTopicId() == null) ? 0 : this.answerTopicBean.getTopicId();
        userExerciseId = (this.answerTopicBean.getExerciseId() == null) ? userExerciseId : this.answerTopicBean.getExerciseId();
        String topicName = this.answerTopicBean.getTopicName();
        List<AnswerChoseOptionBean> choiceOption = this.answerTopicBean.getChoiceOption();
        List<AnswerCaseListBean> caseList = this.answerTopicBean.getTopicList();
        if (TopicUtils.isChoseTopicType(topicType)) {
            mScrollAnswerLayout.scrollTo(0, 0);
            mAnswerChoseLayout.setVisibility(View.VISIBLE);
            mAnswerCaseLayout.setVisibility(View.GONE);
            String titleIndex = TopicUtils.getChoseTitleTip(this, topicType, topicIndex);
            mTvAnswerMultipleChose.setText(titleIndex);
            TopicUtils.richText(this, topicName, mTvAnswerChoseTitle);
            if (choiceOption != null && choiceOption.size() > 0) {
                String userAnswer = this.answerTopicBean.getUserAnswer();
                // Saved answers mark options by substring containment, so a stored "AC" selects
                // options A and C; marking only happens for paper kinds or "photo_look".
                if (!TextUtils.isEmpty(userAnswer)) {
                    for (int i = 0; i < choiceOption.size(); i++) {
                        AnswerChoseOptionBean choseOptionBean = choiceOption.get(i);
                        String optionNo = choseOptionBean.getOptionNo();
                        if (!TextUtils.isEmpty(optionNo)) {
                            if (userAnswer.contains(optionNo)) {
                                if (TopicUtils.isTypeTestPaper(type) || TextUtils.equals("photo_look", errorBookType)) {
                                    choseOptionBean.setIsSelect(1);
                                }
                            }
                        }
                    }
                }
                mOptionAdapter.setTopicType(topicType);
                // Correct answers are shown inside the option list only for paper kinds or
                // "photo_look" error-book viewing.
                mOptionAdapter.isShowAnswer(TopicUtils.isTypeTestPaper(type) || TextUtils.equals("photo_look", errorBookType));
                mOptionAdapter.setNewData(choiceOption);
            } else {
                // A topic without options still resets the adapter so the previous topic's options
                // vanish.
                List<AnswerChoseOptionBean> choiceOptionEmptyList = new ArrayList<>();
                mOptionAdapter.setNewData(choiceOptionEmptyList);
            }
        } else {
            mScrollAnswerLayout.scrollTo(0, 0);
            mAnswerChoseLayout.setVisibility(View.GONE);
            mAnswerCaseLayout.setVisibility(View.VISIBLE);
            TopicUtils.richText(this, topicName, mTvAnswerCaseTitle);
            // Case topics pass the same show-answer rule to their adapter, and an empty
            // sub-question list likewise clears it.
            mCaseAdapter.isShowAnswer(TopicUtils.isTypeTestPaper(type) || TextUtils.equals("photo_look", errorBookType));
            if (caseList != null && caseList.size() > 0) {
                mCaseAdapter.setNewData(caseList);
            } else {
                List<AnswerCaseListBean> caseListEmptyList = new ArrayList<>();
                mCaseAdapter.setNewData(caseListEmptyList);
            }
        }
        // The previous button is disabled only on the first topic.
        mTvAnswerLastTopic.setEnabled((topicIndex == 0) ? false : true);
        //有下一题更改按钮内容
        mTvAnswerNextTopic.setText(topicIndex < topicCount - 1 ? "下一题" : TopicUtils.isTypeTestPaper(type) ? "提交" : "返回");
        // Viewing an error-book item opens the analysis right away; other modes reset it to closed
        // with the look-answer label, which onViewClicked reads as toggle state.
        if (TextUtils.equals("photo_look", errorBookType)) {//查看错题本题目
            mClAnalysisLayout.setVisibility(View.VISIBLE);
            mTvLookAnswer.setText(getResources().getString(R.string.str_close_answer));
            showRvAnswer();
        } else {
            mClAnalysisLayout.setVisibility(View.GONE);
            mTvLookAnswer.setText(getResources().getString(R.string.str_look_answer));
        }
    }

    /**
     * Builds the analysis rows from the current topic: a choice topic gives one row, a case topic
     * gives one row per sub-question.
     */
    private void showRvAnswer() {
        List<TopicRightAnswerListBean> rightAnswerListBeans = new ArrayList<>();
        if (TopicUtils.isChoseTopicType(topicType)) {
            TopicRightAnswerListBean rightAnswerListBean = new TopicRightAnswerListBean();
            rightAnswerListBean.setChose(true);
            rightAnswerListBean.setTopicAnalysis(answerTopicBean.getAnalyseWord());
            StringBuilder currentStr = new StringBuilder();
            List<AnswerChoseOptionBean> choiceOptionList = answerTopicBean.getChoiceOption();
            if (choiceOptionList != null) {
                for (int i = 0; i < choiceOptionList.size(); i++) {
                    AnswerChoseOptionBean choseOptionBean = choiceOptionList.get(i);
                    if (choseOptionBean.getCorrectFlag() == 1) {
                        // Correct option numbers are joined with a trailing separator, so correct
                        // A and C give "A、C、".
                        currentStr.append(choseOptionBean.getOptionNo() + "、");
                    }
                }
                rightAnswerListBean.setCorrectAnswer(currentStr.toString());
            }
            rightAnswerListBeans.add(rightAnswerListBean);
        } else {
            List<AnswerCaseListBean> caseListBeans = answerTopicBean.getTopicList();
            for (int i = 0; caseListBeans != null && i < caseListBeans.size(); i++) {
                AnswerCaseListBean caseListBean = caseListBeans.get(i);
                String caseTopicType = caseListBean.getTopicType();
                if (TopicUtils.isChoseTopicType(caseTopicType)) {
                    TopicRightAnswerListBean rightAnswerListBean = new TopicRightAnswerListBean();
                    rightAnswerListBean.setChose(true);
                    rightAnswerListBean.setTopicAnalysis(caseListBean.getAnalyseWord());
                    StringBuilder currentStr = new StringBuilder();
                    List<AnswerChoseOptionBean> choiceOptionList = caseListBean.getChoiceOption();
                    if (choiceOptionList != null) {
                        for (int j = 0; j < choiceOptionList.size(); j++) {
                            AnswerChoseOptionBean choseOptionBean = choiceOptionList.get(j);
                            if (choseOptionBean.getCorrectFlag() == 1) {
                                currentStr.append(choseOptionBean.getOptionNo() + "、");
                            }
                        }
                        rightAnswerListBean.setCorrectAnswer(currentStr.toString());
                    }
                    rightAnswerListBeans.add(rightAnswerListBean);
                } else {
                    // Non-choice sub-questions carry only their analysis text, with no
                    // correct-answer string.
                    TopicRightAnswerListBean rightAnswerListBean = new TopicRightAnswerListBean();
                    rightAnswerListBean.setChose(false);
                    rightAnswerListBean.setTopicAnalysis(caseListBean.getAnalyseWord());
                    rightAnswerListBeans.add(rightAnswerListBean);
                }
            }
        }
        answerAnalysisAdapter.setNewData(rightAnswerListBeans);
    }

    private void canClick() {
        // The null check lets this run harmlessly when the views are not bound.
        if (mTvAnswerLastTopic != null && mTvAnswerNextTopic != null) {
            mTvAnswerLastTopic.setClickable(true);
            mTvAnswerNextTopic.setClickable(true);
        }
    }

    private void cannotClick() {
        if (mTvAnswerLastTopic != null && mTvAnswerNextTopic != null) {
            mTvAnswerLastTopic.setClickable(false);
            mTvAnswerNextTopic.setClickable(false);
        }
    }

    /**
     * 暂停计时成功
     */
    @Override
    public void stopTimeSuccess() {
        // Only closes when the user already confirmed leaving; otherwise a successful pause leaves
        // the screen open.
        if (isFinishPage) {
            finish();
        }
    }


    /**
     * 无试题数据
     *
     * @param msg 提示内容
     */
    @Override
    public void noTopicData(String msg) {
        // Hides the pause icon so the timer cannot be toggled without topics.
        mIvAnswerStopTime.setVisibility(View.INVISIBLE);
        ToastUtils.show(msg);
    }

    /**
     * 自主提交答案成功
     */
    @Override
    public void submitAnswerListSuccess(int type) {
        // The codes are the ones given to submitSingleAnswer: 1 timer ended, 2 previous, 3 next, 4
        // submit button, 5 leaving.
        switch (type) {
            case 1:
                // Timeout shows a five-step countdown dialog whose cancel callback submits the
                // paper.
                DialogUtils.showCountDownDialog(this, 5, new DialogUtils.OnCancelSureClick() {
                    @Override
                    public void clickCancel() {
                        //跳转试卷分析
                        submitTestPaper();
                    }
                });
                break;
            case 2:
                loadLastTopic();
                break;
            case 3:
                loadNextTopic();
                break;
            case 4:
                // The submit button hands the exercise id to the presenter's not-finished check;
                // showTopicNotFinishDialog then either submits directly or asks for confirmation.
                mPresenter.getTopicNotFinish(userExerciseId);
                break;
            case 5:
                finish();
                break;
        }
    }

    @Override
    public void removeWrongTopicSuccess() {
        // Removal proceeds only while more than one topic remains; removing the last one shows a
        // toast and closes the screen.
        if (topicTitleList.size() > topicIndex && topicTitleList.size() > 1) {
            topicTitleList.remove(topicIndex);
            //删除最后一条 索引变小
            if (topicIndex != 0 && topicIndex == topicCount - 1) {
                topicIndex -= 1;//删除试题记录
            } else if (topicIndex == 0) {//第一个
                topicIndex = 0;
            } else {//不是最后一条
                topicIndex = topicIndex;
            }
            // topicCount is refreshed when this fetched topic arrives in loadSingleTopicInfo.
            getHttpTopicDataById(topicIndex);
        } else {//为空
            ToastUtils.show("错题记录为空");
            finish();
        }
    }

    @Override
    public void removeWrongTopicFailed() {
        ToastUtils.show("移除错题有误");
    }

    @Override
    public void showTopicNotFinishDialog(Integer topicNum) {
        // A null or zero count skips the confirmation and submits the paper directly.
        if (topicNum == null || topicNum == 0) {//试题分析
            submitTestPaper();
        } else {
            showSubmitExerciseDialog(topicNum);
        }
    }

    /**
     * 交卷成功
     */
    @Override
    public void exerciseSubmitSuccess() {
        // The timer is released before leaving so its onFinish cannot submit the paper a second
        // time.
        releaseTimer();
        //跳转试卷分析
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_url", "https://www.exam-site.example/answerAnalysis");
        intent.putExtra("web_title", "答题结果");
        intent.putExtra("web_paper_title", titleContent);
        // Ids go to the result page as strings while answer_time and subjectId stay ints;
        // papertype is the past-paper value only for "type_year_topic" and the model value
        // otherwise.
        intent.putExtra("categoryid", String.valueOf(tikuId));
        intent.putExtra("papertype", TextUtils.equals("type_year_topic", type) ? "PAPER_TYPE_PAST" : "PAPER_TYPE_MODEL");
        intent.putExtra("paperId", String.valueOf(paperId));
        intent.putExtra("exerciseid", String.valueOf(userExerciseId));
        intent.putExtra("answer_time", countTime);
        intent.putExtra("subjectId", subjectId);
        startActivity(intent);
        finish();
    }

    /**
     * 试题列表为空
     */
    @Override
    public void showTopicListEmpty() {
        ToastUtils.show("试题列表为空");
        finish();
    }

    private void loadAnswerTime(Integer time) {
        // A timer is created only when none exists, so restarting needs releaseTimer first, as
        // pausing does.
        if (mTimer == null) {
            // Null or zero becomes one second so the countdown still ends and submits.
            Integer integer = (time == null || time == 0) ? 1 : time;
            // The extra 500 ms keeps integer division from showing one second less on each tick;
            // 90 seconds gives 90500 ms, and the first tick shows 90.
            mTimer = new CountDownTimer(integer * TIME_INTERVAL + 500, TIME_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    currentTime = (int) millisUntilFinished / 1000;
                    //剩余时间展示
                    setTimeToTextView(currentTime);
                }

                @Override
                public void onFinish() {
                    // Flags a timeout before submitting with code 1, which leads to the countdown
                    // dialog.
                    isTimeFinish = true;
                    //倒计时结束提交答案
                    submitSingleAnswer(true, 1);
                }
            };
            mTimer.start();
        }
    }

    private void setTimeToTextView(int currentTime) {
        String strTime = AnswerTimeUtils.secToTime(currentTime);
        // Strings shorter than eight characters are ignored; otherwise view i shows character i
        // and any characters past the eighth are dropped.
        if (!TextUtils.isEmpty(strTime) && mTvTimes != null && strTime.length() >= 8) {
            char[] chars = strTime.toCharArray();
            for (int i = 0, tvLength = mTvTimes.length; i < tvLength; i++) {
                if (mTvTimes[i] != null) {
                    mTvTimes[i].setText(String.valueOf(chars[i]));
                }
            }
        }
    }


    @Override
    public void showLoading() {
        // Blocks navigation while a presenter request runs; hideLoading restores it.
        cannotClick();
        LogUtils.e("================showLoading");
    }

    @Override
    public void hideLoading() {
        canClick();
        LogUtils.e("================hideLoading");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // After the user confirmed leaving, any message closes the screen instead of showing a
        // toast.
        if (isFinishPage) {
            finish();
        } else {
            ToastUtils.show(message);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({2131296952, 2131296942, 2131297744, 2131297747, 2131297716, 2131296998, 2131297913, 2131297908,
            2131297777})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back://返回上一级
                showOutAnswerDialog();
                break;
            case R.id.iv_answer_stopTime://暂停图标
                // The selected state means paused: resuming hides mTopView and restarts from
                // stopTime, while pausing shows it, cancels the timer and saves the remaining
                // seconds.
                if (mIvAnswerStopTime.isSelected()) {
                    mIvAnswerStopTime.setSelected(false);
                    mTopView.setVisibility(View.GONE);
                    loadAnswerTime(stopTime);
                } else {
                    mIvAnswerStopTime.setSelected(true);
                    mTopView.setVisibility(View.VISIBLE);
                    isFinishPage = false;
                    releaseTimer();
                    stopTime = currentTime;
                }
                break;
            case R.id.tv_moveout://移除错题
            case R.id.iv_moveout://移除图标
                // Removal needs a non-empty list; otherwise the empty-list path closes the screen.
                if (topicTitleList != null && topicTitleList.size() > 0) {
                    LogUtils.e("============移除错题=======" + topicTitleList.size() + "=============" + topicIndex);
                    showMoveWrongTopicTip();
                } else {
                    showTopicListEmpty();
                }
                break;
            case R.id.tv_answer_last_topic://上一题
                SoftKeyboardUtil.hideSoftKeyboard(ChapterExercisesActivity.this);
                // For paper kinds the move waits for the submission to answer with code 2
                // (immediately when nothing was built); other kinds only record a wrong answer in
                // the error book and move here at once.
                submitSingleAnswer(TopicUtils.isTypeTestPaper(type), 2);
                if (!TopicUtils.isTypeTestPaper(type)) {
                    loadLastTopic();
                }
                break;
            case R.id.tv_answer_next_topic://下一题
                SoftKeyboardUtil.hideSoftKeyboard(ChapterExercisesActivity.this);
                submitSingleAnswer(TopicUtils.isTypeTestPaper(type), 3);
                if (!TopicUtils.isTypeTestPaper(type)) {
                    loadNextTopic();
                }
                break;
            case R.id.tv_common_right://交卷  提交
                // Code 4 forces submission for every kind and then runs the not-finished check.
                submitSingleAnswer(true, 4);
                break;
            case R.id.tv_lookAnswer://查看答案
                // The label text doubles as toggle state; the analysis opens only when checkIsNext
                // finds the topic answered.
                String tvLookAnswer = mTvLookAnswer.getText().toString();
                if (TextUtils.equals(getResources().getString(R.string.str_look_answer), tvLookAnswer)) {
                    if (checkIsNext()) {
                        mTvLookAnswer.setText(getResources().getString(R.string.str_close_answer));
                        mClAnalysisLayout.setVisibility(View.VISIBLE);
                        showRvAnswer();
                        // Posted so the scroll runs after layout has placed the newly visible
                        // analysis.
                        mScrollAnswerLayout.post(() -> mScrollAnswerLayout.smoothScrollTo(0, mClAnalysisLayout.getTop()));
                    } else {
                        LogUtils.e("==========================尚未答完题，无法查看答案");
                    }
                } else {
                    mTvLookAnswer.setText(getResources().getString(R.string.str_look_answer));
                    mClAnalysisLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 上一题
     */
    private void loadLastTopic() {
        // Index 0 only shows a toast, since there is no earlier topic.
        if (topicIndex <= 0) {
            ToastUtils.show("无上一题");
        } else {
            topicIndex--;
            getHttpTopicDataById(topicIndex);
        }
    }

    /**
     * 下一题
     */
    private void loadNextTopic() {
        // Past the last topic, paper kinds go to the not-finished check and other kinds close.
        if (topicIndex < topicCount - 1) {
            topicIndex++;
            getHttpTopicDataById(topicIndex);
        } else {
            if (TopicUtils.isTypeTestPaper(type)) {
                mPresenter.getTopicNotFinish(userExerciseId);
            } else {
                finish();
            }
        }
    }

    /**
     * 提交答案
     */
    private void submitTestPaper() {
        //提交答案
        mPresenter.exerciseFinishSubmit(userExerciseId, countTime - currentTime);
    }

    /**
     * 根据id获取试题内容
     *
     * @param index 试题集合索引
     */
    private void getHttpTopicDataById(int index) {
        // An out-of-range index is ignored and no request is sent.
        if (topicTitleList != null && topicTitleList.size() > index) {
            TopicTitleListBean titleListBean = topicTitleList.get(index);
            Integer topicId = titleListBean.getTopicId();
            mPresenter.getTopicById(userExerciseId, topicId);
        }
    }

    /**
     * 提交答案列表
     */
    private void submitSingleAnswer(boolean isSubmitAnswer, int type) {
        // Builds one submission entry for a choice topic or one per case sub-question; when not
        // submitting, it still adds wrong choice answers to the error book.
        if (answerTopicBean == null) {
            LogUtils.e("==============试题实体为空");
            return;
        }
        List<TopicAnswerSubmitBean> submitBeanList = new ArrayList<>();
        if (TopicUtils.isChoseTopicType(topicType)) {
            StringBuffer sbAnswer = new StringBuffer();
            StringBuffer currentAnswer = new StringBuffer();
            List<AnswerChoseOptionBean> choiceOptionList = answerTopicBean.getChoiceOption();
            if (choiceOptionList != null) {
                for (int i = 0; i < choiceOptionList.size(); i++) {
                    AnswerChoseOptionBean choseOptionBean = choiceOptionList.get(i);
                    if (choseOptionBean != null) {
                        if (choseOptionBean.getIsSelect() == 1) {
                            // Selected and correct option numbers are concatenated in list order,
                            // so choosing A and C gives "AC", compared against the correct string
                            // built the same way.
                            sbAnswer.append(choseOptionBean.getOptionNo());
                        }
                        if (choseOptionBean.getCorrectFlag() == 1) {
                            currentAnswer.append(choseOptionBean.getOptionNo());
                        }
                    }
                }
                TopicAnswerSubmitBean submitBean = new TopicAnswerSubmitBean();
                submitBean.setTopicId(topicId);
                submitBean.setUserExerciseId(userExerciseId);
                submitBean.setUserAnswer(sbAnswer.toString());
                submitBean.setUseTime(countTime - currentTime);
                submitBeanList.add(submitBean);
                //判断用户答案和标准答案是否相同
                if (!isSubmitAnswer && !TextUtils.isEmpty(sbAnswer.toString()) && !TextUtils.equals(sbAnswer.toString(), currentAnswer.toString())) {//不是提交
                    mPresenter.addErrorBook(tikuId, subjectId, topicId, sbAnswer.toString());
                }
            }
        } else {//案例分析
            List<AnswerCaseListBean> caseList = answerTopicBean.getTopicList();
            for (int i = 0; caseList != null && i < caseList.size(); i++) {
                TopicAnswerSubmitBean submitBean = new TopicAnswerSubmitBean();
                AnswerCaseListBean caseListBean = caseList.get(i);
                String caseType = caseListBean.getTopicType();
                Integer caseTopicId = caseListBean.getTopicId();
                if (TopicUtils.isChoseTopicType(caseType)) {
                    List<AnswerChoseOptionBean> choiceOptions = caseListBean.getChoiceOption();
                    StringBuffer sbCaseAnswer = new StringBuffer();
                    StringBuffer currentAnswer = new StringBuffer();
                    if (choiceOptions != null) {
                        for (int j = 0; j < choiceOptions.size(); j++) {
                            AnswerChoseOptionBean choseOptionBean = choiceOptions.get(j);
                            if (choseOptionBean != null) {
                                if (choseOptionBean.getIsSelect() == 1) {
                                    sbCaseAnswer.append(choseOptionBean.getOptionNo());
                                }
                                if (choseOptionBean.getCorrectFlag() == 1) {
                                    currentAnswer.append(choseOptionBean.getOptionNo());
                                }
                            }
                        }
                        submitBean.setUserAnswer(sbCaseAnswer.toString());
                        if (!isSubmitAnswer && !TextUtils.isEmpty(sbCaseAnswer.toString()) && !TextUtils.equals(sbCaseAnswer.toString(), currentAnswer.toString())) {
                            mPresenter.addErrorBook(tikuId, subjectId, topicId, sbCaseAnswer.toString());
                        }
                    }
                } else {
                    String userAnswer = caseListBean.getUserAnswer();
                    submitBean.setUserAnswer(userAnswer);
                }
                submitBean.setTopicId(caseTopicId);
                submitBean.setUserExerciseId(userExerciseId);
                // Each case sub-question carries its own id and points to the main topic through
                // parentId.
                submitBean.setParentId(topicId);
                submitBean.setUseTime(countTime - currentTime);
                submitBeanList.add(submitBean);
            }
        }
        LogUtils.e("==============集合数量:" + submitBeanList.size());
        // Entries are sent as a JSON body; an empty list skips the request and calls
        // submitAnswerListSuccess directly so the requested action still runs.
        if (isSubmitAnswer) {
            //需要提交答案
            if (submitBeanList.size() > 0) {
                RequestBody body = RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8")
                                , new Gson().toJson(submitBeanList));
                mPresenter.submitAnswerList(body, type);
            } else {
                submitAnswerListSuccess(type);
            }
        }
    }

    /**
     * Decides whether the current topic counts as answered for revealing the analysis.
     */
    private boolean checkIsNext() {
        boolean isFinish = true;
        if (TopicUtils.isChoseTopicType(topicType)) {//选择题
            StringBuffer sbAnswer = new StringBuffer();
            List<AnswerChoseOptionBean> choiceOptionList = answerTopicBean.getChoiceOption();
            if (choiceOptionList != null) {
                for (int i = 0; i < choiceOptionList.size(); i++) {
                    AnswerChoseOptionBean choseOptionBean = choiceOptionList.get(i);
                    if (choseOptionBean != null && choseOptionBean.getIsSelect() == 1) {
                        sbAnswer.append(choseOptionBean.getOptionNo());
                    }
                }
            }
            // A choice topic needs at least one selected option.
            if (TextUtils.isEmpty(sbAnswer)) {
                isFinish = false;
            }
        } else {
            // Every choice sub-question needs a selection and every fill-in one a non-empty
            // answer; other sub-question types are not checked, and a topic that is neither choice
            // nor case counts as unanswered.
            if (TopicUtils.isCaseTopicType(topicType)) {
                isFinish = true;
                List<AnswerCaseListBean> caseList = answerTopicBean.getTopicList();
                for (int i = 0; i < caseList.size(); i++) {
                    AnswerCaseListBean caseListBean = caseList.get(i);
                    String caseType = caseListBean.getTopicType();
                    if (TopicUtils.isChoseTopicType(caseType)) {
                        List<AnswerChoseOptionBean> choiceOptions = caseListBean.getChoiceOption();
                        StringBuffer sbCaseAnswer = new StringBuffer();
                        if (choiceOptions != null) {
                            for (int j = 0; j < choiceOptions.size(); j++) {
                                AnswerChoseOptionBean choseOptionBean = choiceOptions.get(j);
                                if (choseOptionBean != null && choseOptionBean.getIsSelect() == 1) {
                                    sbCaseAnswer.append(choseOptionBean.getOptionNo());
                                }
                            }
                            if (TextUtils.isEmpty(sbCaseAnswer.toString())) {
                                isFinish = false;
                                break;
                            }
                        }
                    } else if (TopicUtils.isCaseFillInType(caseType)) {
                        String userAnswer = caseListBean.getUserAnswer();
                        if (TextUtils.isEmpty(userAnswer)) {
                            isFinish = false;
                            break;
                        }
                    }
                }
            } else {
                isFinish = false;
            }
        }
        return isFinish;
    }

    /**
     * 显示退出答题提示
     */
    private void showOutAnswerDialog() {
        // Without a loaded topic there is nothing to save, so the screen closes at once.
        if (answerTopicBean != null) {
            DialogUtils.showOutAnswerDialog(this, "提示",
                    TopicUtils.isTypeTestPaper(type) ? "退出之后将保存您的答题进度。\n确定要返回题库吗?" : "确定要返回题库吗?",
                    "确定",
                    "取消", R.color.color_2673FE,
                    R.color.color_FFFFFF, R.color.color_FFFFFF,
                    R.color.color_2673FE, R.color.color_2673FE,
                    R.color.color_2673FE, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void clickCancel() {
                            // Set first so stopTimeSuccess and showMessage will also close the
                            // screen; paper kinds close after the code 5 submission succeeds,
                            // other kinds close right away.
                            isFinishPage = true;
                            submitSingleAnswer(TopicUtils.isTypeTestPaper(type), 5);
                            if (!TopicUtils.isTypeTestPaper(type)) {
                                finish();
                            }
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * 显示移除错题提示
     */
    private void showMoveWrongTopicTip() {
        DialogUtils.showOutAnswerDialog(this, "提示", "确定把该题移除错题本吗？",
                "取消", "确定",
                R.color.color_999999, R.color.white_bg,
                R.color.color_EAEAEA, R.color.color_2673FE,
                R.color.color_EAEAEA, R.color.color_2673FE, new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void clickOk() {
                        // Removal sends the current topicId only while topicIndex is still within
                        // the list.
                        if (topicTitleList != null && topicTitleList.size() > topicIndex) {
                            mPresenter.removeWrongTopic(topicId);
                        } else {
                            ToastUtils.show("移除数据操作有误");
                        }
                    }
                });
    }

    /**
     * 提交答案dialog
     */
    private void showSubmitExerciseDialog(int topicNum) {
        // The message includes the unanswered count; confirming submits the paper.
        DialogUtils.showOutAnswerDialog(this, "提示", "您还有" + topicNum + "道题没做!\n确定要提前交卷吗?",
                "取消", "确定",
                R.color.color_999999, R.color.white_bg,
                R.color.color_EAEAEA, R.color.color_2673FE,
                R.color.color_EAEAEA, R.color.color_2673FE, new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void clickOk() {
                        submitTestPaper();
                    }
                });
    }

    /**
     * 答题结束提示
     *
     * @param isShowLeft cancel 是否有
     */
    private void showFinishAnswerDialog(boolean isShowLeft) {
        // isShowLeft and isTimeFinish together pick one of four messages, and isShowLeft is also
        // passed to the dialog.
        DialogUtils.showOutAnswerDialog(this, getResources().getString(R.string.answer_finish_topic),
                isShowLeft ? (isTimeFinish ? getResources().getString(R.string.answer_finish_topic_tip_no_time)
                        : getResources().getString(R.string.answer_finish_topic_tip))
                        : (isTimeFinish ? getResources().getString(R.string.answer_finish_topic_tip_no_time_next)
                        : getResources().getString(R.string.answer_finish_topic_tip_no_next)),
                getResources().getString(R.string.answer_next_chapter),
                getResources().getString(R.string.item_bank_view_results),
                R.color.color_2673FE, R.color.color_FFFFFF, R.color.color_FFFFFF,
                R.color.color_2673FE, R.color.color_2673FE,
                R.color.color_2673FE, new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void clickOk() {
                    }

                    @Override
                    public void clickCancel() {
                    }
                }, isShowLeft);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the exit dialog and skips super, so the activity does not close
            // directly.
            showOutAnswerDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so ticks and onFinish do not reach a destroyed screen.
        releaseTimer();
    }

    private void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Clearing the field lets loadAnswerTime create a fresh timer later.
            mTimer = null;
        }
    }
}
