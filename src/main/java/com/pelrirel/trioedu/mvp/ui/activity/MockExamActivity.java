/*
 * Shows a vertical list of mock-exam chapters for one category. initData reads categoryId,
 * classTypeId and categorytype from the "bundle" extra and wires an empty list into
 * MockExamAdapter. Each onResume asks the presenter for the list again, and the presenter answers
 * through returnMockExamList or returnMockExamfail. Those two either refill the shared mList in
 * place or swap the list for the no-data layout. Item taps are handled by
 * MockExamItemClickListener, which reads categoryId and type back from this activity, so those
 * fields are set here before any list row can be tapped.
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
import com.pelrirel.trioedu.di.component.DaggerMockExamActivityComponent;
import com.pelrirel.trioedu.mvp.contract.MockExamActivityContract;
import com.pelrirel.trioedu.mvp.presenter.MockExamActivityPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.MockExamAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟考
 */
public class MockExamActivity extends BaseActivity<MockExamActivityPresenter> implements MockExamActivityContract.View {

    @BindView(R.id.rv_mock_exam)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_go_class)
    TextView tvNoData;
    /**
     * Read from the launch bundle alongside categoryId and type; stays 0 when the bundle is
     * absent.
     */
    private int classTypeId;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;

    @BindView(R.id.smartlayout_mock_exam)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_in_construction)
    ImageView ivInConstruction;
    private MockExamAdapter adapter;
    /**
     * Backing list handed to MockExamAdapter in initData; returnMockExamList clears and refills
     * this same instance, so the adapter sees new rows without being replaced.
     */
    private List<ChapterBean> mList;

    /**
     * Package-private because MockExamItemClickListener reads type and categoryId when an item is
     * clicked.
     */
    int type;
    int categoryId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMockExamActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mock_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.item_bank_intelligent_question_title));
        ivInConstruction.setImageResource(R.drawable.study_video_empty);
        mList = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without a "bundle" extra, categoryId, classTypeId and type keep their default 0, and
        // onResume then requests the list with 0 for both arguments.
        if (null != bundle) {
            categoryId = bundle.getInt("categoryId");
            classTypeId = bundle.getInt("classTypeId");
            type = bundle.getInt("categorytype");
        }
        tvNoData.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both off, so the list is reloaded only from onResume.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MockExamAdapter(MockExamActivity.this, mList);
        mRecyclerView.setAdapter(adapter);
        // Item clicks go through MockExamItemClickListener, which reads categoryId and type back
        // from this activity.
        adapter.setOnItemClickListener(new MockExamItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first start, so the list is fetched
        // again, for example after coming back from ChapterExercisesActivity.
        mPresenter.getMockExamList(categoryId, type);

    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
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
        // Starts the intent through ArchitectUtils rather than through this activity's own
        // startActivity.
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void returnMockExamList(List<ChapterBean> itemList) {
        // A null or empty result is handled like a failure: the no-data layout is shown and mList
        // keeps its previous rows, only hidden.
        if (itemList != null && itemList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Clear then addAll keeps the list reference the adapter holds; assigning a new list
            // to mList would leave the adapter drawing the old one.
            mList.clear();
            mList.addAll(itemList);
            adapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnMockExamfail() {
        // Same view state as an empty result; the list contents are left untouched.
        rlNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
