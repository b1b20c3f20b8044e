/*
 * Shows a paged list of daily-test items with pull-to-refresh and load-more, asking the injected
 * presenter for each page. initData builds the list and adapter, wires the refresh and load-more
 * listeners, and requests page 1. Refresh resets pageNum to 1 and clears isMore. Load-more sets
 * isMore and asks for the page after the one mDataBean records. Both listeners and the first load
 * pass the same testTypeID and a page size of 10. The failure callback stops both refresh
 * indicators and shows the error as a toast.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.di.component.DaggerQuestionBankDailyTestComponent;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDailyTestPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.QuestionBankDailyTestAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankDailyTestActivity extends BaseActivity<QuestionBankDailyTestPresenter> implements QuestionBankDailyTestContract.View {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_layout_empty_default)
    ImageView mIvLayoutEmptyDefault;
    @BindView(R.id.tv_layout_empty_default)
    TextView mTvLayoutEmptyDefault;
    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout mRlLayoutEmptyDefault;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rl_list_layout)
    RelativeLayout mRlListLayout;
    /**
     * Backing list passed to the adapter at construction, so the adapter shows whatever is in this
     * list.
     */
    private List<CourseCommentBean> mDailyListBean;
    private QuestionBankDailyTestAdapter mAdapter;
    private String testTypeID;
    /**
     * Paging state read by load-more: its getPageNum() plus one gives the next page number to
     * request.
     */
    private BaseListBean<CourseCommentBean> mDataBean;
    /**
     * True for a load-more request and false for a refresh, so a reply can be appended to the list
     * or replace it.
     */
    private boolean isMore = false;
    /**
     * Page numbering starts at 1, the value the first load and every refresh send.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must finish before initData, which calls mPresenter directly.
        DaggerQuestionBankDailyTestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_bank_daily_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDataBean = new BaseListBean<>();
        mDailyListBean = new ArrayList<>();
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its size does not depend on the adapter's contents, so data
        // changes do not trigger a relayout of the list itself.
        mRvList.setHasFixedSize(true);
        mAdapter = new QuestionBankDailyTestAdapter(mDailyListBean);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent itDetail = new Intent();
            ArchitectUtils.startActivity(itDetail);
        });
        mSrlList.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes a refresh start over from the first page whatever was loaded
            // before.
            pageNum = 1;
            isMore = false;
            mPresenter.reqQuestionBankDailyTestList(testTypeID, pageNum, pageSize);
        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // Example: if mDataBean reports page 2, this requests page 3 with pageSize 10.
            pageNum = mDataBean.getPageNum() + 1;
            isMore = true;
            mPresenter.reqQuestionBankDailyTestList(testTypeID, pageNum, pageSize);
        });
        // Initial load runs once the listeners are set, requesting page 1 as a non-append load
        // since isMore starts false.
        mPresenter.reqQuestionBankDailyTestList(testTypeID, pageNum, pageSize);

    }

    /**
     * Loading state is not shown; progress comes only from the SmartRefreshLayout indicators.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message instead of passing null to Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void resQuestionBankDailyTestSuccess(BaseBean bean) {

    }

    @Override
    public void resQuestionBankDailyTestFailed(String error) {
        // Both indicators are stopped because the failure does not say whether a refresh or a
        // load-more was running.
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        // A null error still stops the indicators but shows no toast.
        if (error != null) {
            showMessage(error);
        }
    }


    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }


}
