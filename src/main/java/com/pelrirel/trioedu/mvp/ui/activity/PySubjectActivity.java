/*
 * Shows the exam papers of one subject and question bank, and starts practice on the paper the
 * user picks. initData reads the bank, subject and paper type from the launching intent and sets
 * up the list. Each onResume asks the presenter for the paper list again, and the presenter
 * answers through paperListSuccess or paperListFailed. A non-empty answer fills the list and sets
 * the header from the first paper's score and exam time. That time is then handed to
 * ChapterExercisesActivity when a paper's start button is tapped.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.PySubjectBean;
import com.pelrirel.trioedu.di.component.DaggerPySubjectComponent;
import com.pelrirel.trioedu.mvp.contract.PySubjectContract;
import com.pelrirel.trioedu.mvp.presenter.PySubjectPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.PySubjectItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PySubjectActivity extends BaseActivity<PySubjectPresenter> implements PySubjectContract.View {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smf_smart_layout)
    SmartRefreshLayout smfSmartLayout;
    //试卷对象
    private PySubjectItemAdapter mPySubjectItemAdapter;


    //时间
    private int time = 0;
    /**
     * Paper type string from the intent, passed unchanged to the presenter with every list
     * request.
     */
    private String mPaperType;
    private int mItemBankId;
    private int mPysubjectType;
    private int mSubjectId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPySubjectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_py_subject; //如果你不需要框架帮你设置 contentView, 请随意将它改成你自定义的 layout
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //题库分类Id
        mItemBankId = getIntent().getIntExtra("Item_bank_class_ification_ID", 0);
        //试卷类型对象
        mPysubjectType = getIntent().getIntExtra("pysubject_type", 0);
        //科目id
        mSubjectId = getIntent().getIntExtra("subject_Id", 0);
        // Missing int extras fall back to 0; a missing string extra stays null and is still sent
        // to the presenter.
        mPaperType = getIntent().getStringExtra("ification_subjec_type");
        //不能下拉刷新
        smfSmartLayout.setEnableRefresh(false);
        // Load-more is off as well, so the rows only change when paperListSuccess replaces the
        // adapter's data.
        smfSmartLayout.setEnableLoadMore(false);
        String title = getIntent().getStringExtra("title");
        tvCommonTitle.setText(title);

        mPySubjectItemAdapter = new PySubjectItemAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mPySubjectItemAdapter);
        // The adapter shows this layout while it has no items, which is the case until a non-empty
        // list arrives.
        mPySubjectItemAdapter.setEmptyView(R.layout.layout_empty, rv);

        // Child clicks come from views inside a row; the row's bean supplies progress, exercise
        // id, paper id and name before the clicked view's id is checked.
        mPySubjectItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<PySubjectBean> data = adapter.getData();
            int process = data.get(position).getProcess();
            int userExerciseId = data.get(position).getUserExerciseId();
            int paperId = data.get(position).getId();
            String paperName = data.get(position).getPaperName();
            switch (view.getId()) {
                //开始答题
                case R.id.btn_start_practise:
                    // The extras mix this screen's intent values with the clicked paper's;
                    // answer_time is the seconds value set by setTime, or 0 if no list has loaded
                    // yet.
                    Intent intent = new Intent(PySubjectActivity.this, ChapterExercisesActivity.class);
                    //是否已练习
                    intent.putExtra("process", process);
                    //总耗时
                    intent.putExtra("answer_time", time);
                    intent.putExtra("user_exercise_id", userExerciseId);
                    intent.putExtra("paperId", paperId);
                    intent.putExtra("subjectId", mSubjectId);
                    intent.putExtra("Item_bank_class_ification_ID", mItemBankId);
                    intent.putExtra("type_title", paperName);
                    // For example pysubject_type 1 sends type_year_topic, while 2 or a missing
                    // extra (read as 0) sends type_test_simulation.
                    intent.putExtra("type_key", mPysubjectType == 1 ? "type_year_topic" : "type_test_simulation");
                    startActivity(intent);
                    break;
                default:
                    break;


            }

        });


    }


    /**
     * Fills the header and converts the exam time for the start-practice extra by multiplying by
     * 60, so 90 becomes 5400; the format string receives the score first, then the time.
     */
    private void setTime(int totalExamTime, int totalScore) {
        tvContent.setText(String.format(getString(R.string.item_bank_total_exam_time), totalScore, totalExamTime));
        time = totalExamTime * 60;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back button's @OnClick handler to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so progress changed on the exercise screen is
        // fetched again; the null check skips the request when no presenter is set.
        if (mPresenter != null) {
            mPresenter.getExaminationPaperList(mItemBankId, mSubjectId, mPaperType);
        }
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void paperListSuccess(List<PySubjectBean> bean) {

        // A null or empty result changes nothing: the old rows, the empty view and the header
        // visibility all stay as they were.
        if (null != bean && bean.size() > 0) {
            mPySubjectItemAdapter.setNewData(bean);
            // Only the first paper's time and score feed the header and the start-practice
            // duration, so every paper in the list is started with that one duration.
            setTime(bean.get(0).getTotalExamTime(), bean.get(0).getTotalScore());
            tvContent.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void paperListFailed() {

    }
}
