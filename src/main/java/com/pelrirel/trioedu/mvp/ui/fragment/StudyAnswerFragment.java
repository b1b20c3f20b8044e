/*
 * Shows the user's question-bank work as a paged list in one of two modes, chapter practice and
 * mock exam, inside a pull-to-refresh RecyclerView. initData asks the presenter for the item
 * banks, and returnItemBankList keeps the first two bank ids and requests page 1 of practice. Tab
 * clicks, pull-to-refresh, load-more and onResume each set pageNum and isMore and then call
 * getTikuUserExerciseList with the id and type of the current mode. The result callbacks replace
 * or extend mList and attach the adapter of that mode, and row clicks open
 * ChapterExercisesActivity with the row's ids.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.aspectj.SingleClickAspect;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.di.component.DaggerStudyAnswerComponent;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;
import com.pelrirel.trioedu.mvp.presenter.StudyAnswerPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.ChapterExercisesActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.ChapterAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.MockExamAdapter;
import com.pelrirel.trioedu.util.NoFastClickUtils;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StudyAnswerFragment extends BaseFragment<StudyAnswerPresenter> implements StudyAnswerContract.View {

    @BindView(R.id.tv_in_construction)
    TextView mTvInConstruction;

    /**
     * Current mode, 1 for practice and 2 for mock exam, as set by the tab clicks; it picks the
     * bank id and type sent to the presenter, the adapter attached in setAdapters and the
     * "categorytype" extra.
     */
    int mTestInnerShape = 1;

    @BindView(R.id.ll_nodata)
    View llNodata;

    @BindView(R.id.fl_exercises)
    FrameLayout flExercises;

    @BindView(R.id.tv_exercises)
    TextView tvExercises;
    @BindView(R.id.view_exercises)
    View viewExercises;
    @BindView(R.id.tv_mock_exam)
    TextView tvMockExam;
    @BindView(R.id.view_mock_exam)
    View viewMockExam;
    @BindView(R.id.rv_chapter)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.tv_go_class)
    TextView tvGoToClass;
    @BindView(R.id.iv_in_construction)
    ImageView ivInConstruction;

    private ChapterAdapter adapter;
    private MockExamAdapter mMockExamAdapter;
    /**
     * Rows on screen; a fresh page clears it, a load-more page is appended to it.
     */
    private List<ChapterBean> mList;
    /**
     * One footer view, moved to whichever adapter setAdapters attaches.
     */
    private View footView;
    /**
     * 1-based page to request: reset to 1 on tab switch, refresh and resume, raised on load-more,
     * lowered again when a load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True only for a load-more request; the result and failure callbacks read it to choose
     * appending over replacing.
     */
    private boolean isMore = false;

    /**
     * Stays false until the first list result (empty or not) arrives, so the first onResume, which
     * follows initData, sends no second request.
     */
    private boolean isRefresh = false;

    /**
     * Practice bank id, taken from the first item bank; requests made before it arrives send -1.
     */
    int categoryId = -1;

    /**
     * Mock exam bank id, taken from the second item bank.
     */
    private int simulationId = -1;

    public static StudyAnswerFragment newInstance() {
        StudyAnswerFragment fragment = new StudyAnswerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyAnswerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_answer, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvInConstruction.setText(getResources().getString(R.string.study_answer_in_construction));
        tvGoToClass.setText(getResources().getString(R.string.answer_practice));
        mTvInConstruction.setText(getResources().getString(R.string.answer_go_to_practice));
        ivInConstruction.setImageResource(R.drawable.study_video_empty);

        mList = new ArrayList<>();
        // Inflated with no parent so it can be added later as a footer.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.item_bottom_default, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mPresenter.getItemBankList();//开始请求数据

        // Both adapters are built with mList; the result callbacks change that list and then
        // notify the adapter in use.
        adapter = new ChapterAdapter(getActivity(), mList, 1);
        mMockExamAdapter = new MockExamAdapter(getActivity(), mList);
        // Practice row click: extras come from the callback plus the row's itemSecondCode at that
        // position, and a finish status of 2 opens nothing.
        adapter.setAnswerStateButtonOnClickListener(new ChapterAdapter.IAnswerStateCallBack() {
            @Override
            public void onAnswerStateButtonOnClickListener(int postion, int subjectId, int exerciseId, int finshstatus) {
                if (!NoFastClickUtils.isFastClick()) {//防止快速点击
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoryId", categoryId);
                    bundle.putInt("categorytype", mTestInnerShape);
                    bundle.putString("itemSecondCode", adapter.getData().get(postion).getItemSecondCode());
                    bundle.putInt("subjectId", subjectId);
                    bundle.putInt("exerciseId", exerciseId);
                    bundle.putInt("finishStatus", finshstatus);
                    if (2 != finshstatus) {
                        IntentUtils.goNextActivity(getActivity(), ChapterExercisesActivity.class, bundle, false);
                    }

                }
            }
        });
        mMockExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // log the click arguments and ignore repeated clicks on the same view within one second
                for (Object arg : new Object[]{adapter, view, position}) {
                    LogUtils.e("aroundJoinPoint", arg.getClass());
                }
                if (view != null) {
                    Object lastTag = view.getTag(SingleClickAspect.timeTag());
                    // With no stored tag the last time counts as 0, so a first click always
                    // passes; clicks at 5000 ms then 5800 ms drop the second, and a click at 6200
                    // ms passes because the tag only moves on accepted clicks.
                    long lastClickTime = lastTag != null ? (Long) lastTag : 0L;
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime <= 1000L) {
                        return;
                    }
                    view.setTag(SingleClickAspect.timeTag(),
                            currentTime);
                }
                if (!NoFastClickUtils.isFastClick()) {//防止快速点击
                    // Mock exam rows are read straight from the adapter data; no subjectId extra
                    // is sent here, unlike practice rows.
                    ChapterBean chapterBean = (ChapterBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoryId", categoryId);
                    bundle.putString("itemSecondCode", chapterBean.getItemSecondCode());
                    bundle.putInt("categorytype", mTestInnerShape);
                    bundle.putInt("exerciseId", chapterBean.getExerciseId());
                    bundle.putInt("finishStatus", chapterBean.getStatus());
                    if (2 != chapterBean.getStatus()) {
                        IntentUtils.goNextActivity(getActivity(), ChapterExercisesActivity.class, bundle, false);
                    }
                }
            }
        });
        // Listeners go on after both adapters exist, since the refresh callbacks end in
        // setAdapters.
        initRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload the current list once it has been loaded before
        if (isRefresh) {
            // Page 1 with isMore false makes the result replace the list rather than append to it.
            pageNum = 1;
            isMore = false;
            if (mTestInnerShape == 1) {
                mPresenter.getTikuUserExerciseList(categoryId, 1, pageNum, pageSize);
            } else if (mTestInnerShape == 2) {
                mPresenter.getTikuUserExerciseList(simulationId, 2, pageNum, pageSize);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Toast uses mContext, the fragment's context field from the base class.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @OnClick({R.id.tv_go_class, R.id.tv_mock_exam, R.id.tv_exercises, R.id.view_mock_exam, R.id.view_exercises})
    public void onViewClicked(View view) {
        // Either tab resets paging, requests page 1 of its bank, marks itself with color_2673FE
        // and a visible indicator, greys the other tab to color_33333 and hides its indicator,
        // then switches the button and empty-view texts to practice or exam wording.
        switch (view.getId()) {
            case R.id.tv_exercises:
            case R.id.view_exercises:
                //请求练习数据
                pageNum = 1;
                isMore = false;
                mPresenter.getTikuUserExerciseList(categoryId, 1, pageNum, pageSize);
                mTestInnerShape = 1;
                tvExercises.setTextColor(getActivity().getResources().getColor(R.color.color_2673FE));
                viewExercises.setVisibility(View.VISIBLE);
                tvMockExam.setTextColor(getActivity().getResources().getColor(R.color.color_33333));
                viewMockExam.setVisibility(View.GONE);
                tvGoToClass.setText(getResources().getString(R.string.answer_practice));
                mTvInConstruction.setText(getResources().getString(R.string.answer_go_to_practice));
                break;
            case R.id.tv_mock_exam:
            case R.id.view_mock_exam:
                //请求模拟数据
                pageNum = 1;
                isMore = false;
                mPresenter.getTikuUserExerciseList(simulationId, 2, pageNum, pageSize);
                mTestInnerShape = 2;
                tvExercises.setTextColor(getActivity().getResources().getColor(R.color.color_33333));
                viewExercises.setVisibility(View.GONE);
                tvMockExam.setTextColor(getActivity().getResources().getColor(R.color.color_2673FE));
                viewMockExam.setVisibility(View.VISIBLE);
                tvGoToClass.setText(getResources().getString(R.string.answer_go_to_exam));
                mTvInConstruction.setText(getResources().getString(R.string.answer_go_to_examination));
                break;
            case R.id.tv_go_class:
                // Sends the "GO_ANSWER_MAIN_EVENT" broadcast, then closes the host activity when
                // the context is one.
                mContext.sendBroadcast(new Intent("GO_ANSWER_MAIN_EVENT"));
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                break;
            default:
                break;
        }
    }

    private void initRefresh() {
        // Touches on the list are blocked while a refresh or load-more runs, so rows are not
        // tapped while mList is being rewritten.
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);
        mSrlList.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            isMore = false;
            if (mTestInnerShape == 1) {
                mPresenter.getTikuUserExerciseList(categoryId, 1, pageNum, pageSize);
            } else if (mTestInnerShape == 2) {
                mPresenter.getTikuUserExerciseList(simulationId, 2, pageNum, pageSize);
            }

        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; returnTikuUserExercisefail lowers it again if the page
            // fails.
            pageNum++;
            isMore = true;
            if (mTestInnerShape == 1) {
                mPresenter.getTikuUserExerciseList(categoryId, 1, pageNum, pageSize);
            } else if (mTestInnerShape == 2) {
                mPresenter.getTikuUserExerciseList(simulationId, 2, pageNum, pageSize);
            }
        });
    }


    /**
     * Index 0 is taken as the practice bank and index 1 as the mock exam bank, so the list needs
     * at least two entries or get throws IndexOutOfBoundsException; the first request is always
     * for practice, with the current pageNum.
     */
    @Override
    public void returnItemBankList(List<ItemBankBean> itemBankBeanList) {
        categoryId = itemBankBeanList.get(0).getCategoryId();
        simulationId = itemBankBeanList.get(1).getCategoryId();
        mPresenter.getTikuUserExerciseList(itemBankBeanList.get(0).getCategoryId(), 1, pageNum, pageSize);//拿练习题
    }

    /**
     * Worked case with pageSize 10: a page of 7 rows turns load-more off, a page of 10 keeps it
     * on, and if the next page is then empty the empty branch just stops the spinner and keeps the
     * rows.
     */
    @Override
    public void returnTikuUserExerciseList(List<ChapterBean> chapterBeanList) {
        if (chapterBeanList != null && chapterBeanList.size() > 0) {
            llNodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isMore) {
                // A short page is treated as the last one.
                if (chapterBeanList.size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                } else {
                    mSrlList.setEnableLoadMore(true);
                }
                mList.addAll(chapterBeanList);
                mSrlList.finishLoadMore();

            } else {
                if (chapterBeanList.size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                } else {
                    mSrlList.setEnableLoadMore(true);
                }
                mList.clear();
                mList.addAll(chapterBeanList);
                mSrlList.finishRefresh();
            }
            // Attaches and notifies the adapter of the current mode each time, so a tab switch
            // also swaps adapters.
            setAdapters();
        } else {
            // An empty load-more page keeps the rows already shown; only an empty first page shows
            // the no-data view.
            if (isMore) {
                finishLoadmoreAndRefresh();
            } else {
                llNodata.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                finishLoadmoreAndRefresh();
            }
        }
        // Set after any successful reply, empty or not, which enables the reload in onResume.
        isRefresh = true;
    }

    /**
     * Stops both spinners because callers don't track which one is running; the null check covers
     * calls after the view fields are cleared.
     */
    private void finishLoadmoreAndRefresh() {
        if (mSrlList != null) {
            mSrlList.finishLoadMore();
            mSrlList.finishRefresh();
        }
    }

    private void setAdapters() {
        if (mTestInnerShape == 1) {
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The single footer is taken off the other adapter before being added here, since one
            // view cannot sit in two parents.
            mMockExamAdapter.removeFooterView(footView);
            adapter.addFooterView(footView);
        } else {
            mRecyclerView.setAdapter(mMockExamAdapter);
            mMockExamAdapter.notifyDataSetChanged();
            adapter.removeFooterView(footView);
            mMockExamAdapter.addFooterView(footView);
        }
    }

    @Override
    public void returnTikuUserExercisefail() {
        // A failed first load or refresh shows the empty view, a failed load-more keeps the rows
        // and asks for the same page next time; either way the running spinner stops.
        if (!isMore) {
            llNodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            pageNum--;
        }
        finishLoadmoreAndRefresh();
    }
}
