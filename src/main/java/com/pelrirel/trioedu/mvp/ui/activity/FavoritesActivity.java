/*
 * Shows one row per question type for the current subject, each with a count, and lets the user
 * open an exercise screen for a type, either to answer it or to view its analysis. The "from"
 * extra decides which presenter request loadData sends: the error book request or the other book
 * request. initData sets up the list, adapter and pull-to-refresh. Both onResume and
 * pull-to-refresh call loadData. The presenter answers through one of the contract callbacks,
 * which clear and refill mList and then notify the adapter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ErrorBookBean;
import com.pelrirel.trioedu.bean.QuestionTypeBean;
import com.pelrirel.trioedu.di.component.DaggerFavoritesComponent;
import com.pelrirel.trioedu.mvp.contract.FavoritesContract;
import com.pelrirel.trioedu.mvp.presenter.FavoritesPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.FavoritesAdapter;
import com.pelrirel.trioedu.util.NoFastClickUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoritesActivity extends BaseActivity<FavoritesPresenter> implements FavoritesContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @BindView(R.id.rv_favorites)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartlayout_favorites)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_go_class)
    TextView tvNoData;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.iv_in_construction)
    ImageView ivInConstruction;

    /**
     * Rows shown by the adapter. Callbacks refill this same list with clear and addAll and never
     * assign a new one.
     */
    private List<QuestionTypeBean> mList = new ArrayList<>();
    private FavoritesAdapter adapter;
    private String mFavoritesType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter through injection. loadData depends on this, because its requireNonNull
        // throws NullPointerException when the presenter is null.
        DaggerFavoritesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_favorites;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen title set here is reused later as the prefix of each exercise screen's
        // "type_title".
        mTvCommonTitle.setText(getIntent().getStringExtra("title"));
        ivInConstruction.setImageResource(R.drawable.study_video_empty);
        mList = new ArrayList<>();
        tvNoData.setVisibility(View.GONE);
        // Only pull-to-refresh is enabled, because each callback replaces the whole list rather
        // than appending a page.
        mRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FavoritesAdapter(this, mList, new FavoritesAdapter.OnItemClickLitener() {
            @Override
            public void doTheTitle(int position, int errorTopicNum, String subjectNamestr, String itemtitle) {//做题
                // Clicks that NoFastClickUtils reports as too quick are ignored, so a double tap
                // does not open two exercise screens.
                if (!NoFastClickUtils.isFastClick()) {
                    // A type with a zero count does not open anything; it shows a toast instead.
                    if (errorTopicNum != 0) {
                        Intent intent = new Intent(FavoritesActivity.this, ChapterExercisesActivity.class);
                        intent.putExtra("Item_bank_class_ification_ID", getIntent().getIntExtra("Item_bank_class_ification_ID", -1));
                        // The extra is read under "subject_Id" and forwarded under "subjectId". A
                        // missing extra is forwarded as -1.
                        intent.putExtra("subjectId", getIntent().getIntExtra("subject_Id", -1));
                        // For example, a title of "Accounting" and a subject name of "单选题" give
                        // "Accounting-单选题".
                        String type_title = String.format("%s-%s", mTvCommonTitle.getText().toString(), subjectNamestr);
                        intent.putExtra("type_title", type_title);
                        // The checks run in order on substrings of the row title. "案例主观题" and
                        // "材料主观题" both contain "主观" and map to TOPIC_TYPE_ANSWER. "案例选择题" and
                        // "材料选择题" match none of the three and fall through to TOPIC_TYPE_CASE.
                        if (itemtitle.contains("单选")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_RADIO");//题型
                        } else if (itemtitle.contains("多选")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_MULTIPLE");//题型
                        } else if (itemtitle.contains("主观")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_ANSWER");//题型
                        } else {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_CASE");//题型
                        }
                        intent.putExtra("type_key", "type_error_book");//错题本
                        intent.putExtra("erro_type", "photo_begin");//做题
                        startActivity(intent);
                    } else {
                        ToastUtils.show("无错题记录");
                    }
                }
            }

            // Builds the same intent as doTheTitle; only the "erro_type" value differs
            // ("photo_look" here, "photo_begin" there).
            @Override
            public void viewParsing(int position, int errorTopicNum, String subjectNamestr, String itemtitle) {//查看解析
                if (!NoFastClickUtils.isFastClick()) {
                    if (errorTopicNum != 0) {
                        Intent intent = new Intent(FavoritesActivity.this, ChapterExercisesActivity.class);
                        intent.putExtra("Item_bank_class_ification_ID", getIntent().getIntExtra("Item_bank_class_ification_ID", -1));
                        intent.putExtra("subjectId", getIntent().getIntExtra("subject_Id", -1));
                        String type_title = String.format("%s-%s", mTvCommonTitle.getText().toString(), subjectNamestr);
                        intent.putExtra("type_title", type_title);
                        if (itemtitle.contains("单选")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_RADIO");//题型
                        } else if (itemtitle.contains("多选")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_MULTIPLE");//题型
                        } else if (itemtitle.contains("主观")) {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_ANSWER");//题型
                        } else {
                            intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_CASE");//题型
                        }

                        intent.putExtra("type_key", "type_error_book");//错题本
                        intent.putExtra("erro_type", "photo_look");//查看解析
                        startActivity(intent);
                    } else {
                        ToastUtils.show("无错题记录");
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // A pull sends the same request as onResume. The refresh indicator stops when a callback
        // calls finishRefresh.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
    }

    private void loadData() {
        String from = getIntent().getStringExtra("from");
        // The constant is compared first, so a missing "from" extra (null) is safe and selects
        // getBook.
        if ("ctb".equals(from)) {
            //错题本
            Objects.requireNonNull(mPresenter).getErrorBook(getIntent().getIntExtra("Item_bank_class_ification_ID", -1),
                    getIntent().getIntExtra("subject_Id", -1));
        } else {
            Objects.requireNonNull(mPresenter).getBook(getIntent().getIntExtra("Item_bank_class_ification_ID", -1),
                    getIntent().getIntExtra("subject_Id", -1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start. Counts therefore
        // update after the user comes back from an exercise screen.
        loadData();
    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    /**
     * Progress is shown only by the refresh layout, which every result callback stops with
     * finishRefresh.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void returnRequestQuestionList(List<QuestionTypeBean> itemList) {
        mRefreshLayout.finishRefresh();
        if (itemList != null && itemList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(itemList);
            adapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnRequestQuestionListfail() {
        // On failure the no-data panel is shown and the old rows stay in mList behind the hidden
        // recycler.
        mRefreshLayout.finishRefresh();
        rlNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void getBookSuccess(BaseBean<QuestionTypeBean> bean) {
        mRefreshLayout.finishRefresh();
        mList.clear();
        if (bean.data.getRadio() != null) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            questionTypeBean.setSubjectName("单选题");
            questionTypeBean.setSubjectNum(bean.data.getRadio().getRadioDo());
            mList.add(questionTypeBean);
        }
        if (bean.data.getMultiple() != null) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            questionTypeBean.setSubjectName("多选题");
            questionTypeBean.setSubjectNum(bean.data.getMultiple().getMultipleDo());
            mList.add(questionTypeBean);
        }
        if (bean.data.getAnswer() != null) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            questionTypeBean.setSubjectName("案例主观题");
            questionTypeBean.setSubjectNum(bean.data.getAnswer().getAnswerDo());
            mList.add(questionTypeBean);
        }
        if (bean.data.getCaseX() != null) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            questionTypeBean.setSubjectName("案例选择题");
            questionTypeBean.setSubjectNum(bean.data.getCaseX().getCaseDo());
            mList.add(questionTypeBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getErrorBookSuccess(List<ErrorBookBean> list) {
        mRefreshLayout.finishRefresh();
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            QuestionTypeBean questionTypeBean = new QuestionTypeBean();
            ErrorBookBean errorBookBean = list.get(i);
            switch (errorBookBean.getType()) {
                case "radio":
                    questionTypeBean.setSubjectName("单选题");
                    break;
                case "multiple":
                    questionTypeBean.setSubjectName("多选题");
                    break;
                case "answer":
                    questionTypeBean.setSubjectName("材料主观题");
                    break;
                case "case":
                    questionTypeBean.setSubjectName("材料选择题");
                    break;
                default:
                    break;
            }
            questionTypeBean.setSubjectNum(errorBookBean.getCount());
            mList.add(questionTypeBean);
        }
        adapter.notifyDataSetChanged();
    }
}
