/*
 * Shows a question-bank list with pull-to-refresh and load-more, using a zero-based page counter.
 * initData builds the adapter first and then sets up the refresh layout. Its automatic refresh
 * sends the first request along the same onRefresh path as a pull. The presenter replies through
 * loadListOk, which replaces or appends rows and sets load-more from totalPage, or through
 * loadListFailed, which undoes a load-more's page increment. Tapping a row opens the detail screen
 * with that row's id and name.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.base.base.BaseLazyLoadFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QuestionsBean;
import com.pelrirel.trioedu.di.component.DaggerQuestionsComponent;
import com.pelrirel.trioedu.mvp.contract.QuestionsContract;
import com.pelrirel.trioedu.mvp.presenter.QuestionsPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionsDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.QuestionsAdapter;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 微学习题库
 */
public class QuestionsFragment extends BaseLazyLoadFragment<QuestionsPresenter> implements QuestionsContract.View {

    @BindView(R.id.rv_item_bank)
    RecyclerView rvItemBank;
    @BindView(R.id.srl_item_bank)
    SmartRefreshLayout srlItemBank;

    private QuestionsAdapter mAdapter;
    private int pageSize = 10;
    /**
     * Zero-based page. Refresh sets it to 0, and load-more increments it before the request.
     */
    private int pageNo = 0;

    public static QuestionsFragment newInstance() {
        QuestionsFragment fragment = new QuestionsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questions, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initRefresh starts the automatic refresh, because the
        // result callbacks write into mAdapter.
        initRecyclerView();
        initRefresh();
    }

    private void initRefresh() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0);
        // Adds a 15dp gap, converted to pixels, below each item.
        spacesItemDecoration.setBottom(DensityUtil.dp2px(15f));
        rvItemBank.addItemDecoration(spacesItemDecoration);
        rvItemBank.setHasFixedSize(true);
        srlItemBank.setEnableRefresh(true);
        srlItemBank.setEnableLoadMore(true);
        srlItemBank.autoRefresh();
        srlItemBank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                if (mPresenter != null) {
                    // Passing false means the result is appended. The refresh path passes true,
                    // which replaces the list.
                    mPresenter.getItemBankList(pageNo, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                if (mPresenter != null) {
                    mPresenter.getItemBankList(pageNo, true);
                }
            }
        });
    }

    private void initRecyclerView() {
        rvItemBank.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QuestionsAdapter(new ArrayList<>());
        rvItemBank.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter holds no data, including after a refresh
        // that returns an empty list.
        mAdapter.setEmptyView(R.layout.layout_study_empty_simple, rvItemBank);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The position indexes the adapter's own data, and the row's id and name go to the
            // detail screen as "id" and "title".
            List<QuestionsBean> data = adapter.getData();
            Intent intent = new Intent(mContext, QuestionsDetailActivity.class);
            intent.putExtra("id", data.get(position).getId());
            intent.putExtra("title", data.get(position).getName());
            startActivity(intent);
        });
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
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Left empty because loading starts from initData's automatic refresh.
     */
    @Override
    public void lazyLoadData() {
    }

    @Override
    public void loadListOk(List<QuestionsBean> list, int totalPage, boolean isReFresh) {
        // Both spinners are finished whichever request returned, since only one of them is
        // running.
        srlItemBank.finishRefresh();
        srlItemBank.finishLoadMore();

        // Load-more stays on while pageNo is below the last page index, totalPage - 1. For example,
        // with totalPage 3 it is on for pageNo 0 to 1 and off at 2.
        if (pageNo < totalPage - 1) {
            srlItemBank.setEnableLoadMore(true);
        } else {
            srlItemBank.setEnableLoadMore(false);
        }
        if (isReFresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void loadListFailed(String msg) {
        ToastUtils.show(msg);
        // A failed load-more gives back its page, so the next load-more asks for it again.
        if (pageNo > 0) {
            pageNo -= 1;
        }
        srlItemBank.finishRefresh();
        srlItemBank.finishLoadMore();
    }


}
