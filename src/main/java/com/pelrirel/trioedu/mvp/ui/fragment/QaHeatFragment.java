/*
 * Shows a paged, pull-to-refresh list of question search results, and opens a question's detail
 * page when a row is tapped. For a logged-in user, initData builds the list and asks the presenter
 * for page 1. Refresh, load-more and event 100 call loadQaReplies again, and the presenter reports
 * back through returnLoadQaRepliesSuccess or returnLoadQaRepliesFailed. The isMore flag, which
 * refresh, load-more and the event set, tells both callbacks whether the pending request appends a
 * page or replaces the list. mSearchBean keeps the last response so that load-more can work out
 * the next page.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.di.component.DaggerQaHeatComponent;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.pelrirel.trioedu.mvp.presenter.QaHeatPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.QaSearchResultAdapter;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:提问热榜
 */
public class QaHeatFragment extends BaseFragment<QaHeatPresenter> implements QaHeatContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_layout_empty_default)
    ImageView mIvEmpty;
    @BindView(R.id.tv_layout_empty_default)
    TextView mTvEmpty;
    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout mRlLayoutEmptyDefault;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    private QaSearchResultAdapter mAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is a load-more; false for the first load, a refresh or event
     * 100.
     */
    private boolean isMore = false;
    /**
     * Starts as the empty list handed to the adapter, then points at the rows of the latest page.
     */
    private List<SearchResultBean> mSearchListBean;
    /**
     * Holds the last response, whose page number load-more builds on. It is null until a response
     * arrives.
     */
    private BaseListBean<SearchResultBean> mSearchBean;
    /**
     * End-of-list footer. It is inflated once, and addFootView adds it to the adapter at most
     * once.
     */
    private View mFooterView;

    public static QaHeatFragment newInstance() {
        QaHeatFragment fragment = new QaHeatFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaHeatComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_heat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSearchListBean = new ArrayList<>();
        mIvEmpty.setImageResource(R.drawable.ic_qa_reply_empty);
        mTvEmpty.setText(mContext.getResources().getString(R.string.qa_detail_reply_empty));
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(mContext, 5, 1, R.color.color_F7F7F7);
        mRvList.addItemDecoration(itemDecoration);
        mRvList.setHasFixedSize(true);
        // Blocks touches on the list while it is being refreshed or extended, so rows cannot be
        // tapped mid-change.
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);
        mAdapter = new QaSearchResultAdapter(mContext, mSearchListBean);
        mRvList.setAdapter(mAdapter);
        initFooterView();
        mSrlList.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            isMore = false;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            if (mSearchBean == null) {
                mSrlList.finishLoadMore();
                return;
            }
            // The next page comes from the server's page number, not from pageNum. For example, a
            // response for page 2 makes this request page 3.
            pageNum = mSearchBean.getPageNum() + 1;
            isMore = true;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored unless the user is logged in. Otherwise the tapped row's question
            // id is passed to QaDetailActivity under question_id.
            if (!CommonUtils.isLogin(mContext)) return;
            if (position <= mAdapter.getData().size()) {
                Intent itDetail = new Intent(mContext, QaDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("question_id", ((SearchResultBean) mAdapter.getData().get(position)).getQueId());
                itDetail.putExtras(bundle);
                ArchitectUtils.startActivity(itDetail);
            }
        });
        // Without a login, no request is made: the empty view replaces the list and load-more is
        // turned off. Pull-to-refresh stays enabled, though, and still requests page 1.
        if (CommonUtils.isLoginDefault()) {
            mPresenter.loadQaReplies(pageNum, pageSize);
        } else {
            mSrlList.setEnableLoadMore(false);
            mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
        }

    }

    private void initFooterView() {
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_default, null);
    }

    private void addFootView() {
        // The footer-count check stops repeated calls from adding the footer twice, and load-more
        // is always switched off along with it.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
        mSrlList.setEnableLoadMore(false);
    }

    private void removeFootView() {
        mAdapter.removeFooterView(mFooterView);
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
     * Example with pageSize 10: a refresh that returns 7 rows shows the list, replaces its rows,
     * adds the footer and disables load-more. One that returns 10 rows keeps load-more on and
     * drops any footer. One that returns 0 rows shows the empty view instead.
     */
    @Override
    public void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> data) {
        mSearchBean = data;
        if (mSearchBean != null && mSearchBean.getData() != null) {
            if (isMore) {
                // Appends the page to the list. Fewer rows than pageSize means this was the last
                // page.
                mSearchListBean = mSearchBean.getData();
                if (mSearchListBean.size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                    addFootView();
                } else {
                    mSrlList.setEnableLoadMore(true);
                    removeFootView();
                }
                mAdapter.addData(mSearchListBean);
                mSrlList.finishLoadMore();
            } else {
                if (mSearchBean.getData().size() > 0) {
                    mSearchListBean = mSearchBean.getData();
                    mRlLayoutEmptyDefault.setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);
                    if (mSearchListBean.size() < pageSize) {
                        mSrlList.setEnableLoadMore(false);
                        addFootView();
                    } else {
                        mSrlList.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.setNewData(mSearchListBean);
                    mAdapter.notifyDataSetChanged();
                    mSrlList.finishRefresh();
                } else {
                    mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                    mSrlList.setEnableLoadMore(false);
                }
            }
        } else {
            // A null response or a null row list ends paging: the footer is added, load-more is
            // turned off and both spinners stop.
            addFootView();
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
            mSrlList.setEnableLoadMore(false);
        }

    }

    @Override
    public void returnLoadQaRepliesFailed(String msg) {
        ToastUtils.show(msg);
        // A failed load-more only stops its spinner, leaving the rows and the paging state as they
        // were.
        if (isMore) {
            mSrlList.finishLoadMore();
            return;
        }
        // A failed first page or refresh hides the list behind the empty view.
        mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        mSrlList.setEnableLoadMore(false);
    }

    /**
     * Runs on the main thread. Type 100 reloads page 1 and replaces the list; every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        //接收 eventBean
        if (eventBean != null && eventBean.getType() == 100) {
            //刷新
            pageNum = 1;
            isMore = false;
            mPresenter.loadQaReplies(pageNum, pageSize);
        }
    }
}
