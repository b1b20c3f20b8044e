/*
 * Shows a paged, pull-to-refresh list of exam papers for one category and paper type, and opens a
 * result page when a row's result button is tapped. newInstance puts both keys into the arguments,
 * and initData reads them back before building the list and the refresh listener. Each onResume
 * calls autoRefresh, whose onRefresh resets pageNo to 0; load-more raises pageNo before asking the
 * presenter. The contract callbacks loadListOk and loadListFailed stop both spinners, replace or
 * append rows, or give back the page. pageNo is the state these callbacks share.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.TikuListBean;
import com.pelrirel.trioedu.di.component.DaggerTikuListComponent;
import com.pelrirel.trioedu.mvp.contract.TikuListContract;
import com.pelrirel.trioedu.mvp.presenter.TikuListPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.TikuListAdapter;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库试卷列表
 */
public class TikuListFragment extends BaseFragment<TikuListPresenter> implements TikuListContract.View {

    @BindView(R.id.rv_item_bank)
    RecyclerView rvItemBank;
    @BindView(R.id.srl_item_bank)
    SmartRefreshLayout srlItemBank;

    private TikuListAdapter mAdapter;
    /**
     * Zero-based page index; the listener moves it and the two load callbacks read it or roll it
     * back.
     */
    private int pageNo;
    private int pageSize = 10;
    private String categoryId = "";
    private String paperType;

    /**
     * The argument keys written here must match the ones initData reads.
     */
    public static Fragment newInstance(String categoryId, String paperType) {
        TikuListFragment fragment = new TikuListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("paperType", paperType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which the refresh listener calls, so it must run before any
        // refresh fires.
        DaggerTikuListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tiku_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments that newInstance sets; with no arguments, getArguments returns null
        // and the next line throws NullPointerException.
        Bundle bundle = getArguments();
        paperType = bundle.getString("paperType");
        categoryId = bundle.getString("categoryId");
        initRecyclerView();
        initRefresh();

    }


    @Override
    public void onResume() {
        super.onResume();
        // srlItemBank is set to null when the view binding is unbound, so this guards resumes that
        // come without a live view. Otherwise each resume reloads page 0, so the list is fresh
        // again after returning from the result page.
        if (null != srlItemBank) {
            srlItemBank.autoRefresh();
        }
    }

    private void initRefresh() {
        // No spacing on the other sides; only a 15dp gap under each row.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0);
        itemDecoration.setBottom(DensityUtil.dp2px(15));
        rvItemBank.addItemDecoration(itemDecoration);
        rvItemBank.setHasFixedSize(true);
        srlItemBank.setEnableRefresh(true);
        srlItemBank.setEnableLoadMore(true);
        srlItemBank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so loadListFailed can give it back if the
                // request fails.
                pageNo += 1;
                mPresenter.getItemBankList(pageNo, false, categoryId, paperType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                // The true flag makes loadListOk replace the rows instead of appending.
                mPresenter.getItemBankList(pageNo, true, categoryId, paperType);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new TikuListAdapter(new ArrayList<>());
        rvItemBank.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemBank.setAdapter(mAdapter);
        // The adapter shows this layout while it holds no rows, for example after a refresh
        // returns an empty list.
        mAdapter.setEmptyView(R.layout.layout_study_empty_simple, rvItemBank);
        // Only a click on the see-result child view acts, opening the page for that row's
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_tiku_see_result) {
                seeResult(position);
            }else if(view.getId() == R.id.tv_tiku_agin){
            }
        });
        mAdapter.setOnItemClickListener((adapters, view, position) -> {
        });
    }

    // 时长为0时默认9000秒，否则按分钟换算成秒
    private int getSubTime(int time) {
        // Example: 45 minutes gives 45 * 60 = 2700 seconds; 0 gives 90 * 100 = 9000.
        return time == 0 ? 90 * 100 : time * 60;
    }

    // 查看结果
    private void seeResult(int position) {
        // position indexes the adapter's current rows, which are the rows the last refresh or
        // load-more left in the list.
        TikuListBean bean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("web_url", "https://www.edu-app.example/answerAnalysis");//跳转解析界面
        intent.putExtra("web_title", "答题结果");//显示界面标题
        intent.putExtra("web_paper_title", bean.getPaperName());//试卷名
        intent.putExtra("categoryid", categoryId);//试卷类型id
        intent.putExtra("papertype", paperType);//待做试卷类型，相当于试卷code
        // The numeric ids are sent as strings, but answer_time is sent as an int in seconds.
        intent.putExtra("paperId", bean.getPaperId() + "");//试卷Id
        intent.putExtra("exerciseid", bean.getId() + "");//答题记录id
        intent.putExtra("answer_time", getSubTime(bean.getExamDurationTime()));//待做试卷时间
        startActivity(intent);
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
        // Fails fast on a null message before building the toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void loadListOk(List<TikuListBean> datas, int totalPage, boolean isReFresh) {
        // One callback serves both refresh and load-more, so both spinners are stopped whichever
        // one started the request.
        srlItemBank.finishRefresh();
        srlItemBank.finishLoadMore();
        // More pages load while pageNo is below the last page index, totalPage - 1. With totalPage
        // 3, pages 0 and 1 keep load-more on, and page 2 turns it off.
        srlItemBank.setEnableLoadMore(pageNo < totalPage - 1);
        if (isReFresh) {
            // A refresh swaps in the new list, which drops all rows from earlier pages.
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
    }

    @Override
    public void loadListFailed(String msg) {
        ToastUtils.show(msg);
        // A failed load-more gives back its page, so the next load-more asks for it again.
        if (pageNo > 0) {
            pageNo -= 1;
        }
        // A failure can arrive after the views were unbound and set to null, so the spinners are
        // stopped only while the layout still exists.
        if (null != srlItemBank) {
            srlItemBank.finishRefresh();
            srlItemBank.finishLoadMore();
        }
    }
}
