/*
 * Lists smart-practice entries for the question bank and subject ids carried in the launching
 * intent, and starts a practice session from a chosen entry. Every resume triggers a refresh,
 * which asks the presenter for the list. The returned rows are titled and typed by their position.
 * Tapping start on a row that has topics records its position and asks the presenter for the
 * practice configuration. The confirm button in the resulting dialog opens
 * ChapterExercisesActivity with the ids, topic count, title, topic type and that position.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;
import com.pelrirel.trioedu.di.component.DaggerSmartExerciseComponent;
import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;
import com.pelrirel.trioedu.mvp.presenter.SmartExercisePresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.SmartExerciseAdapter;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description 智能练习列表
 */

public class SmartExerciseActivity extends BaseActivity<SmartExercisePresenter> implements SmartExerciseContract.View {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.rv_smart_list)
    RecyclerView mRvSmartList;
    @BindView(R.id.smf_smart_layout)
    SmartRefreshLayout mSmfSmartLayout;
    private List<IntelligentExerciseBean> mList = new ArrayList<>();
    private SmartExerciseAdapter mAdapter;
    private String mTitle;
    /**
     * Read from the "type" extra (-1 when absent) and passed only to the configuration dialog.
     */
    private int exerciseType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSmartExerciseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_smart_exercise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvCommonTitle.setText(getIntent().getStringExtra("title"));
        exerciseType = getIntent().getIntExtra("type", -1);


        mAdapter = new SmartExerciseAdapter(mList);
        mRvSmartList.setAdapter(mAdapter);

        // Load-more is disabled, so pull-to-refresh is the only way the list changes.
        mSmfSmartLayout.setEnableLoadMore(false);
        // The ids are read from the intent on every refresh, falling back to -1 when an extra is
        // missing.
        mSmfSmartLayout.setOnRefreshListener(refreshLayout -> Objects.requireNonNull(mPresenter).getExercise(getIntent().getIntExtra("Item_bank_class_ification_ID", -1), getIntent().getIntExtra("subject_Id", -1)));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<IntelligentExerciseBean> data = adapter.getData();

            // The title is recorded before the topic-count check, and the dialog later sends it as
            // type_title.
            mTitle = data.get(position).getTitle();
            // A row with zero topics shows a toast and does not request the configuration.
            if (data.get(position).getAllTopics() == 0) {
                ToastUtils.show("总题数为空");
            } else {
                if (view.getId() == R.id.tv_begin_exercise) {//开始练习
                    trueOrWrong = position;
                    Objects.requireNonNull(mPresenter).getExerciseConfig(getIntent().getIntExtra("Item_bank_class_ification_ID", -1), getIntent().getIntExtra("subject_Id", -1));
                }
            }
        });
        // The layout_empty view shows while mList has no rows.
        mAdapter.setEmptyView(R.layout.layout_empty, mRvSmartList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the list when the user returns from a practice
        // session.
        mSmfSmartLayout.autoRefresh();
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void resWrongListSuccess(List<IntelligentExerciseBean> data) {
        // The old rows are cleared before the refill, and the refresh indicator stops as soon as
        // data arrives.
        mList.clear();
        mSmfSmartLayout.finishRefresh();
        for (int i = 0; i < data.size(); i++) {
            IntelligentExerciseBean intelligentExerciseBean = data.get(i);
            // The title is chosen by index. With topicName "Math", row 0 becomes "Math题库随机练习" and
            // every later row becomes "Math错题随机练习".
            intelligentExerciseBean.setTitle(getIntent().getStringExtra("topicName") + (i == 0 ? "题库随机练习" : "错题随机练习"));
            // The type is the row's index, matching the title rule above.
            intelligentExerciseBean.setType(i);
            mList.add(intelligentExerciseBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void resWrongListFailed(String msg) {
        mSmfSmartLayout.finishRefresh();
        ToastUtils.show(msg);
    }

    @Override
    public void getExerciseConfigSuccess(BaseBean<IntelligentExerciseConfigBean> data) {
        // The dialog receives the server config and exerciseType, and calls sureButton with the
        // chosen topic type and count.
        DialogUtils.showExerciseConfig(this, data, exerciseType, new DialogUtils.OnClickDialogConfigListener() {
            @Override
            public void sureButton(int type, int typenumb) {
                Intent intent = new Intent(SmartExerciseActivity.this, ChapterExercisesActivity.class);
                intent.putExtra("Item_bank_class_ification_ID",
                        getIntent().getIntExtra("Item_bank_class_ification_ID", -1));
                // Forwarded under the key "subjectId", which is spelled differently from the
                // "subject_Id" key read from this screen's intent.
                intent.putExtra("subjectId",
                        getIntent().getIntExtra("subject_Id", -1));
                intent.putExtra("topicNum", typenumb);
                intent.putExtra("type_title", mTitle);
                //題目類型
                if (type == 1) {
                    intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_RADIO");
                }
                if (type == 2) {
                    intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_MULTIPLE");
                }
                if (type == 4) {
                    intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_CASE");
                }
                if (type == 5) {
                    intent.putExtra("TOPIC_TYPE", "TOPIC_TYPE_ANSWER");
                }
                intent.putExtra("trueOrWrong", trueOrWrong);
                intent.putExtra("type_key", "type_intelligent_exercises");
                startActivity(intent);
            }
        });
    }
/**
 * Position of the row whose start button was tapped, 0 by default. Rows are titled by index, so 0
 * is the bank random-practice row and any other value is a wrong-question row.
 */
int trueOrWrong=0;
}
