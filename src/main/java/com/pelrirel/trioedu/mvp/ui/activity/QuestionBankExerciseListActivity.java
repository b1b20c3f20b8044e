/*
 * Lists a question bank's chapter exercises as an expandable list and opens
 * ChapterExercisesActivity for a chosen chapter or section. initData reads the bank id, subject id
 * and title from the launching intent and wires the adapter, the click handlers and
 * pull-to-refresh. onResume and refresh both ask the presenter for the list, and
 * getExerciseListSuccess numbers chapters and sections, nests the sections under their chapter and
 * resets the adapter. Both click paths turn the chosen topics into a JSON list of topic ids and
 * send it with the two ids. Slide animations for rlWhiteBg are loaded here and cancelled in
 * onDestroy.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;
import com.pelrirel.trioedu.bean.TikuSectionsBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.di.component.DaggerQuestionBankExerciseListComponent;
import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankExerciseListPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.ChapterExerciseListAdapter;
import com.pelrirel.view.roundView.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库练习列表
 */
public class QuestionBankExerciseListActivity extends BaseActivity<QuestionBankExerciseListPresenter> implements QuestionBankExerciseListContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.rv_chapter_exercise)
    RecyclerView mRvChapterExercise;
    @BindView(R.id.smf_exercise)
    SmartRefreshLayout mSmfExercise;
    @BindView(R.id.tv_chapter_name)
    TextView mTvChapterName;
    @BindView(R.id.tv_recent_exercise_time)
    TextView mTvRecentExerciseTime;
    @BindView(R.id.iv_common_right)
    ImageView ivCommonRight;
    @BindView(R.id.tv_common_right)
    TextView tvCommonRight;
    @BindView(R.id.rl_white_bg)
    RelativeLayout rlWhiteBg;
    @BindView(R.id.btn_continue_exercise)
    RoundTextView btnContinueExercise;
    /**
     * Backing list for the adapter: each non-empty load clears and refills this same instance,
     * which is then passed to setNewData.
     */
    private List<MultiItemEntity> mAllDatas = new ArrayList<>();
    private ChapterExerciseListAdapter mAdapter;
    private int mItemBankId;//题库ID
    private int mSubjectId; //科目ID
    private Animation mAnimUp;
    private Animation mAnimDown;
    /**
     * Given to the adapter as its second argument; this class never adds anything to it.
     */
    private List<TikuSectionsBean> list;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionBankExerciseListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_bank_exercise_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before the adapter is built below, since the adapter takes it.
        list = new ArrayList<>();
        mTvCommonTitle.setText(getIntent().getStringExtra("title"));
        // Missing extras give 0 for both ids, and those zeros are then sent to the presenter and
        // on to the next screen.
        mItemBankId = getIntent().getIntExtra("Item_bank_class_ification_ID", 0);
        mSubjectId = getIntent().getIntExtra("subject_Id", 0);
        // Only pull-to-refresh is enabled; load-more stays off because the whole list arrives in
        // one call.
        mSmfExercise.setEnableLoadMore(false);
        // The bar starts hidden, so the VISIBLE check in setBtAnimDown lets the first slide-in
        // run.
        rlWhiteBg.setVisibility(View.GONE);
        // Registers the refresh listener and puts fixed text in the header views.
        initTestData();
        mAdapter = new ChapterExerciseListAdapter(mAllDatas, list);
        mRvChapterExercise.setAdapter(mAdapter);
        // The empty layout shows until a load returns at least one chapter.
        mAdapter.setEmptyView(R.layout.layout_empty, mRvChapterExercise);
        mIvCommonBack.setOnClickListener(v -> finish());
        mAdapter.setOnItemChildClickListener(this);

        // Both click hooks are set on mAdapter, so they must run after it is created.
        initClickListener();
        initChildClick();

        // The slide-out hides the bar and the slide-in shows it; they are kept as fields so
        // onDestroy can cancel them.
        mAnimUp = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_out_bottom);
        mAnimDown = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_in_bottom);
        mRvChapterExercise.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

    }

    private void initClickListener() {
        // Section click: builds one TopicTitleListBean per topic in the section's tikuTopic, in
        // list order, and starts the next screen even when the section has no topics.
        mAdapter.setItemOnClickListener((position, data, name) -> {
            List<TopicTitleListBean> titleListBeanList = new ArrayList<>();
            for (int i = 0; i < data.getTikuTopic().size(); i++) {
                TikuSectionsBean.TikuTopicBean tikuTopicBean = data.getTikuTopic().get(i);
                TopicTitleListBean titleListBean = new TopicTitleListBean();
                titleListBean.setTopicId(tikuTopicBean.getTopicId());
                titleListBeanList.add(titleListBean);
            }

            Intent intent = new Intent(QuestionBankExerciseListActivity.this, ChapterExercisesActivity.class);
            Gson gson = new Gson();
            // The id list travels as a JSON string extra, so the receiving screen must parse it
            // back as a TopicTitleListBean list.
            String str = gson.toJson(titleListBeanList);
            intent.putExtra("TopicTitleListBean", str);
            intent.putExtra("subjectId", mSubjectId);
            intent.putExtra("Item_bank_class_ification_ID", mItemBankId);
            // Both click paths send the same type_key value along with the section or chapter
            // name.
            intent.putExtra("type_key", "type_chapter_exercises");
            intent.putExtra("type_title", name);
            startActivity(intent);
        });

    }

    private void initChildClick() {
        // Chapter click: flattens the topics of every section into one id list, casting each
        // element to TikuSectionsBean, and allSize counts them; sections with 3 and 0 topics give
        // allSize 3 and three ids.
        mAdapter.setChildClickListener((position, tikuSections, name) -> {
            List<TopicTitleListBean> titleListBeanList = new ArrayList<>();
            int allSize = 0;
            for (int i = 0; i < tikuSections.size(); i++) {
                List<TikuSectionsBean.TikuTopicBean> tikuTopic = ((TikuSectionsBean) tikuSections.get(i)).getTikuTopic();
                allSize = allSize + tikuTopic.size();
                for (int j = 0; j < tikuTopic.size(); j++) {
                    TikuSectionsBean.TikuTopicBean tikuTopicBean = tikuTopic.get(j);
                    TopicTitleListBean titleListBean = new TopicTitleListBean();
                    titleListBean.setTopicId(tikuTopicBean.getTopicId());
                    titleListBeanList.add(titleListBean);
                }
            }
            // If every section is empty, allSize stays 0 and nothing is launched.
            if (allSize > 0) {
                Intent intent = new Intent(QuestionBankExerciseListActivity.this, ChapterExercisesActivity.class);
                Gson gson = new Gson();
                String str = gson.toJson(titleListBeanList);
                intent.putExtra("TopicTitleListBean", str);
                intent.putExtra("subjectId", mSubjectId);
                intent.putExtra("Item_bank_class_ification_ID", mItemBankId);
                intent.putExtra("type_key", "type_chapter_exercises");
                intent.putExtra("type_title", name);
                startActivity(intent);
            }
         });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first display and the return from the exercise
        // screen; the null check skips loading when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.getExerciseList(mItemBankId, mSubjectId);
        }
    }

    private void initTestData() {
        // Pull-to-refresh runs the same load; the success and failure callbacks each end the
        // refresh.
        mSmfExercise.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.getExerciseList(mItemBankId, mSubjectId);
            }
        });
        mTvRecentExerciseTime.setText("最近做题  2019-08-11  16:41:11");
        mTvChapterName.setText("章节练习第一章第一节章节练习第一第一");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void getExerciseListSuccess(List<QuestionBankExerciseListBean> data) {
        // The refresh ends first, so the spinner stops even when the data is null or empty.
        mSmfExercise.finishRefresh();
        // A null or empty response leaves the list already shown in place.
        if (data != null && data.size() > 0) {
            mAllDatas.clear();
            for (int i = 0; i < data.size(); i++) {
                QuestionBankExerciseListBean datum = data.get(i);
                // Indexes are 1-based: chapters are numbered in response order and sections start
                // again at 1 in each chapter, so the second chapter's third section gets index 3.
                datum.setIndex(i + 1);
                List<TikuSectionsBean> tikuSections = datum.getTikuSections();
                for (int j = 0; j < tikuSections.size(); j++) {
                    TikuSectionsBean tikuSectionsBean = tikuSections.get(j);
                    tikuSectionsBean.setIndex(j + 1);
                }
            }
            for (QuestionBankExerciseListBean datum : data) {
                // Attaching the sections as sub-items makes them the chapter's expandable children
                // in the adapter.
                datum.setSubItems(datum.getTikuSections());
            }
            mAllDatas.addAll(data);
            mAdapter.setNewData(mAllDatas);
        }
    }

    @Override
    public void getExerciseListFailed() {
        // On failure the current list is kept and only the refresh indicator stops.
        mSmfExercise.finishRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A short toast in this activity's context shows the presenter's message.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // ArchitectUtils starts the intent instead of this activity.
        ArchitectUtils.startActivity(intent);
    }

    /**
     * 根据列表滑动情况Bt消失或者显示
     *
     * @param recyclerView
     * @param dx
     * @param dy
     */
    private void handlerRecyclerViewScrollStatus(RecyclerView recyclerView, int dx, int dy) {
        // A positive dy hides the bar, while a negative or zero dy shows it only while the user is
        // dragging, so a fling that is settling leaves it unchanged.
        if (dy > 0) {//现在向下滑
            this.setBtAnimUp();
        } else if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.setBtAnimDown();
        }
    }

    private void setBtAnimUp() {
        // Runs only when the bar is not already GONE, and it goes GONE as soon as the slide-out
        // starts.
        if (rlWhiteBg.getVisibility() != View.GONE) {
            // Each call sets a new listener, replacing the one from the previous call.
            this.mAnimUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rlWhiteBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rlWhiteBg.startAnimation(this.mAnimUp);
        }
    }

    private void setBtAnimDown() {
        // Runs only when the bar is not yet VISIBLE, and it becomes VISIBLE when the slide-in
        // ends.
        if (rlWhiteBg.getVisibility() != View.VISIBLE) {
            this.mAnimDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rlWhiteBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rlWhiteBg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rlWhiteBg.startAnimation(this.mAnimDown);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any animation still running is cancelled and dropped, so its listener can no longer
        // touch rlWhiteBg.
        if (this.mAnimUp != null) {
            this.mAnimUp.cancel();
            this.mAnimUp = null;
        }
        if (this.mAnimDown != null) {
            this.mAnimDown.cancel();
            this.mAnimDown = null;
        }
    }
}
