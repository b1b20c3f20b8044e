/*
 * Shows a vertical list of practice chapters for one category and opens a chapter's exercises when
 * its answer button is tapped. initData reads the ids from the "bundle" intent extra, then wires
 * the RecyclerView to a ChapterAdapter over the shared mList. onResume asks the presenter for the
 * chapter list each time the screen comes back to the foreground. The presenter answers through
 * returnPracticeListList or returnPracticeListListfail, which switch between the list and the
 * empty-state layout. The presenter itself comes from the Dagger component built in
 * setupActivityComponent.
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
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.di.component.DaggerExaminationQuestionsBankActivityComponent;
import com.pelrirel.trioedu.mvp.contract.ExaminationQuestionsBankActivityContract;
import com.pelrirel.trioedu.mvp.presenter.ExaminationQuestionsBankActivityPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.ChapterAdapter;
import com.pelrirel.trioedu.util.NoFastClickUtils;
import com.telrero.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExaminationQuestionsBankActivity extends BaseActivity<ExaminationQuestionsBankActivityPresenter> implements ExaminationQuestionsBankActivityContract.View {

    @BindView(R.id.rv_chapter)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;//标题名称
    @BindView(R.id.tv_go_class)
    TextView tvNoData;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.smartlayout_chapter)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_in_construction)
    ImageView ivInConstruction;

    /**
     * These stay 0 when the intent has no "bundle" extra, and in that case 0 is what gets sent to
     * the presenter.
     */
    private int categoryId,classTypeId;
    private int type;
    /**
     * mList is the same object the adapter holds, so new data is copied into it in place and the
     * adapter is only notified.
     */
    private List<ChapterBean> mList;
    private ChapterAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExaminationQuestionsBankActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination_questions_bank;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.item_bank_intelligent_question_title));
        ivInConstruction.setImageResource(R.drawable.study_video_empty);
        mList = new ArrayList<>();
        // Bundle.getInt returns 0 for any key that is absent.
        Bundle b = getIntent().getBundleExtra("bundle");
        if(b!=null){
            categoryId =b.getInt("categoryId");
            classTypeId = b.getInt("classTypeId");
            type =b.getInt("categorytype");
        }
        tvNoData.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both off, so the list is only fetched from onResume.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChapterAdapter(ExaminationQuestionsBankActivity.this, mList,0);
        mRecyclerView.setAdapter(adapter);

        adapter.setAnswerStateButtonOnClickListener(new ChapterAdapter.IAnswerStateCallBack() {
            @Override
            public void onAnswerStateButtonOnClickListener(int position, int subjectId, int exerciseId, int finishStatus) {
                // A tap that NoFastClickUtils.isFastClick flags is ignored entirely.
                if (!NoFastClickUtils.isFastClick()) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("categoryId",categoryId);
                    bundle.putInt("categorytype",type);
                    // itemSecondCode is read from the adapter's row at the tapped position; the
                    // other ids come straight from the callback arguments.
                    bundle.putString("itemSecondCode",adapter.getData().get(position).getItemSecondCode());
                    bundle.putInt("subjectId",subjectId);
                    bundle.putInt("exerciseId",exerciseId);
                    bundle.putInt("finishStatus",finishStatus);
                    // A finishStatus of 2 opens nothing; any other value, such as 0 or 1, starts
                    // ChapterExercisesActivity with this bundle.
                    if(2 !=finishStatus){
                        IntentUtils.goNextActivity(ExaminationQuestionsBankActivity.this, ChapterExercisesActivity.class,bundle,false);
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on every resume, the list is reloaded after returning from
        // ChapterExercisesActivity.
        mPresenter.getPracticeList(categoryId,type);
    }

    @OnClick(R.id.iv_common_back)

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears while the list is fetched.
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
    public void returnPracticeListList(List<ChapterBean> chapterBeanList) {
        // A null list and an empty list both show the empty state. mList is not cleared in that
        // case, so the earlier rows stay in it while hidden.
        if (chapterBeanList != null && chapterBeanList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(chapterBeanList);
            adapter.notifyDataSetChanged();
        }else{
            rlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnPracticeListListfail() {
        // A failed fetch shows the same empty-state layout as an empty result.
        rlNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
